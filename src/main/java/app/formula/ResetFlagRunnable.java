/*
 * Runnable that sets the activity's backPressedOnce flag back to false when it runs.
 */
package app.formula;

import com.pelteria.app.formulario.MainActivity;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
