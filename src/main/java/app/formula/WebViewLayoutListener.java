/*
 * A layout listener on one formula view that marks the view's slot in the shared loaded array once
 * the view reports a content height. When loaded equals expected, it hides the loading spinner. On
 * the first such completion it also stores the elapsed load time as "cycle", schedules compaction
 * and sets "compattato", so later loads skip that step.
 */
package app.formula;

import android.view.View;

import com.pelteria.app.formulario.MainActivity;

import java.util.Arrays;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;
    public final int pageIndex;
    /**
     * Shared by the listeners of one load, and each listener writes only its own pageIndex slot.
     */
    public final boolean[] loaded;
    public final boolean[] expected;
    public final long startTime;

    public WebViewLayoutListener( MainActivity activity,  int pageIndex,  boolean[] loaded,  boolean[] expected,  long startTime) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.loaded = loaded;
        this.expected = expected;
        this.startTime = startTime;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (activity.formulaViews[pageIndex].getContentHeight() > 0) {
            loaded[pageIndex] = true;
            // Once every view has content, the load time is stored as the cycle, only the first time
            if (Arrays.equals(loaded, expected)) {
				activity.loadingSpinner.setVisibility(View.GONE);
				if (!activity.preferences.getBoolean("compattato", false)) {
					activity.preferences.edit().putLong("cycle", System.currentTimeMillis() - startTime).apply();
					activity.scheduleCompaction();
					activity.preferences.edit().putBoolean("compattato", true).apply();
				}
			}
        }
    }
}
