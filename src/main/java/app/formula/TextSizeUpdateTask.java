/*
 * A delayed task that checks whether formula view index can still scroll right; if so, it sets
 * that view's size to textScaleUnit * textSize + formulaTextOffset. It then schedules a
 * RetryRunnable after the stored "cycle" delay, which is 0 when unset.
 */
package app.formula;

import android.os.Handler;

import com.pelteria.app.formulario.MainActivity;

public final class TextSizeUpdateTask implements Runnable {
    public final MainActivity activity;
    public final int textSize;
    public final int index;

    @Override
    public final void run() {
        if (index < activity.formulaViews.length && activity.formulaViews[index].canScrollHorizontally(1)) {
            activity.formulaViews[index].setTextSize(activity.textScaleUnit * textSize + activity.formulaTextOffset);
        }
        // The retry is posted even when no size was set or the index is out of range.
        new Handler().postDelayed(new RetryRunnable(activity, textSize, index), activity.preferences.getLong("cycle", 0));
    }

    public TextSizeUpdateTask(MainActivity activity, int index, int textSize) {
        this.activity = activity;
        this.index = index;
        this.textSize = textSize;
    }
}
