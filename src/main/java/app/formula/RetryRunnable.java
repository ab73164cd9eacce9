/*
 * Runnable that, while more than one attempt remains, posts a TextSizeUpdateTask for the same
 * position one second later with one fewer attempt.
 */
package app.formula;

import android.os.Handler;

import com.pelteria.app.formulario.MainActivity;

public final class RetryRunnable implements Runnable {
    public final MainActivity activity;
    public final int retriesLeft;
    public final int position;

    public RetryRunnable(MainActivity activity, int retriesLeft, int position) {
        this.activity   = activity;
        this.retriesLeft= retriesLeft;
        this.position   = position;
    }

    @Override
    public void run() {
        // While attempts remain, schedule the next one a second later.
        if (retriesLeft > 1) {
            // With retriesLeft at 3, the task receives 2, and at 1 or less nothing is posted. new
            // Handler() uses the calling thread's Looper.
            new Handler().postDelayed(new TextSizeUpdateTask(activity, position, retriesLeft - 1), 1000L);
        }
    }
}
