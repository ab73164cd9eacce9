package app.formula;

import android.os.Handler;

import com.pelteria.app.formulario.MainActivity;

/**
 * Checks each shown formula view once. A text formula (content without "image") that can still
 * scroll right gets a size update queued 1 s later.
 */
public final class ScrollCheckTask
        implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        int index = 0;
        // formulaViews needs at least as many entries as displayedFormulas, since both share
        // index.
        int count = MainActivity.displayedFormulas.size();

        // Text formulas that still overflow horizontally get their size adjusted later
        while(index < count) {
            if (!(MainActivity.displayedFormulas.get(index)).content.contains("image") && activity.formulaViews[index].canScrollHorizontally(1)) {
                int textSize = activity.preferences.getInt("textSize", 1);
                (new Handler()).postDelayed(new TextSizeUpdateTask(activity, index, textSize), 1000L);
            }

            ++index;
        }

    }

    public ScrollCheckTask(MainActivity activity) {
        this.activity = activity;
    }
}
