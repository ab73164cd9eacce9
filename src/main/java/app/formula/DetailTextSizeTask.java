/*
 * Runs once, usually posted after a delay, to shrink the detail dialog's formula when it still
 * overflows to the right. It reads the stored textSize preference and the activity's scale unit
 * and offset.
 */
package app.formula;

import com.pelteria.app.formulario.MainActivity;

/**
 * Fits the detail dialog's formula view: while it can still scroll right, its text goes steps
 * sizes below the dialog's (textSize + 1) * textScaleUnit + formulaTextOffset.
 */
public final class DetailTextSizeTask implements Runnable {
    public final int steps;
    public final MainActivity activity;

    public DetailTextSizeTask(int steps, MainActivity activity) {
        this.steps = steps;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.detailFormulaView.canScrollHorizontally(1)) {
            // Example: with textSize at its default 1 and steps 1, the size is (1 + 1 - 1) *
            // textScaleUnit + formulaTextOffset, which is one unit above the offset.
            activity.detailFormulaView.setTextSize((activity.preferences.getInt("textSize", 1) + 1 - steps)
                    * activity.textScaleUnit + activity.formulaTextOffset);
        }
    }
}
