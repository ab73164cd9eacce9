/*
 * Click handler that opens the activity's sector selection dialog each time the view it is
 * attached to is tapped.
 */
package app.formula;

import android.view.View;

import com.pelteria.app.formulario.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSectorDialog();
    }
}
