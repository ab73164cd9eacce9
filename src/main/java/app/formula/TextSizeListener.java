/*
 * Radio group listener that saves the chosen text size under the textSize preference key as an int
 * from 0 to 3, in the order small, medium, large, huge.
 */
package app.formula;

import android.widget.RadioGroup;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

public final class TextSizeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public TextSizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // apply() writes asynchronously, and an id that matches none of the four buttons leaves
        // the stored value unchanged.
        if (checkedId == R.id.smallSize) {
            activity.preferences.edit().putInt("textSize", 0).apply();
        }
        else if (checkedId == R.id.mediumSize) {
            activity.preferences.edit().putInt("textSize", 1).apply();
        }
        else if (checkedId == R.id.largeSize) {
            activity.preferences.edit().putInt("textSize", 2).apply();
        }
        else if (checkedId == R.id.hugeSize) {
            activity.preferences.edit().putInt("textSize", 3).apply();
        }
    }
}
