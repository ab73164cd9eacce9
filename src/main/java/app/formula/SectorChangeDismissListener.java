/*
 * When the sector dialog closes, compares the sector saved before it opened ("sectorOld") with the
 * current "sector". Only if they differ does it leave favourites mode and ask the activity to show
 * the formulas.
 */
package app.formula;

import android.content.DialogInterface;

import com.pelteria.app.formulario.MainActivity;

import java.util.Objects;

public final class SectorChangeDismissListener
        implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    @Override
    public final void onDismiss( DialogInterface dialog) {
        // Reloads the formulas only when another sector was chosen
        if (!Objects.equals(activity.preferences.getString("sectorOld", ""), activity.preferences.getString("sector", ""))) {
            activity.showingFavourites = false;
            activity.showFormulas();
        }

    }

    public SectorChangeDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
