/*
 * Click handler for a dialog button that redraws the formula list when the shared static list
 * holds entries, and then closes the dialog.
 */
package app.formula;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.pelteria.app.formulario.MainActivity;

import java.util.ArrayList;

public final class DismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppCompatDialog dialog;

    public DismissDialogListener(MainActivity activity, AppCompatDialog dialog) {
        this.activity   = activity;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {

        ArrayList<Formula> displayedFormulas = MainActivity.displayedFormulas;
        // If the list is null or empty, the redraw is skipped and the dialog simply closes without
        // touching the displayed content.
        if (displayedFormulas != null && displayedFormulas.size() != 0) {
            activity.showFormulas();
        }

        dialog.dismiss();
    }
}
