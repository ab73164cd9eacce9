package app.formula;

import android.view.View;

import com.pelteria.app.formulario.MainActivity;

import java.util.Arrays;

/**
 * One listener per formula view. All listeners share the loaded and expected arrays, so the view
 * that completes them triggers the finish.
 */
public final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;
    public final int pageIndex;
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
        MainActivity mainActivity = this.activity;
        int index = this.pageIndex;
        boolean[] loaded = this.loaded;
        boolean[] expected = this.expected;
        long startTime = this.startTime;
        // A height of 0 means no content yet. The flag stays false, and a later layout pass checks
        // again.
        if (mainActivity.formulaViews[index].getContentHeight() > 0) {
            loaded[index] = true;
            // Once every view has content, the load time is stored as the cycle, only the first time
            if (Arrays.equals(loaded, expected)) {
				mainActivity.loadingSpinner.setVisibility(View.GONE);
				// expected must be as long as loaded, since Arrays.equals is false for arrays of
				// different length. compattato is set after scheduling, so later completions keep
				// the stored cycle.
				if (!mainActivity.preferences.getBoolean("compattato", false)) {
					mainActivity.preferences.edit().putLong("cycle", System.currentTimeMillis() - startTime).apply();
					mainActivity.scheduleCompaction();
					mainActivity.preferences.edit().putBoolean("compattato", true).apply();
				}
			}
        }
    }
}
