/*
 * A delayed task that hides the activity's loading spinner, stores a "cycle" duration in
 * preferences and only then calls scheduleCompaction.
 */
package app.formula;

import android.view.View;

import com.pelteria.app.formulario.MainActivity;

public final class CycleUpdateTask implements Runnable {
    public final MainActivity activity;
    public final long startTime;

    @Override
    public final void run() {
        activity.loadingSpinner.setVisibility(View.GONE);
        // Falls back to 5 seconds when no usable cycle is stored
        if (activity.preferences.getLong("cycle", 0) == 0 || activity.preferences.getLong("cycle", 0) > 5000L) {
            activity.preferences.edit().putLong("cycle", 5000L).apply();
        } else {
            // Otherwise the time elapsed since startTime is stored. For example, a stored 3000 and
            // a run 1200 ms after startTime leave 1200.
            activity.preferences.edit().putLong("cycle", System.currentTimeMillis() - startTime).apply();
        }
        activity.scheduleCompaction();
    }

    public CycleUpdateTask( MainActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }
}
