/*
 * Toggles a formula's favourite flag on click. The flag is kept in the activity's preferences as
 * an int keyed by the formula id, where 0 or absent means not a favourite and 1 means a favourite.
 * The row's star icon is swapped to match.
 */
package app.formula;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Index into MainActivity.displayedFormulas, read on each click, so that list must still hold
     * the same formula at this position.
     */
    public final int position;
    public final ImageView icon;

    @Override
    public final void onClick(View view) {
        Drawable drawable;
        // The favourite flag is stored under the formula id
        if (activity.preferences.getInt(String.valueOf(MainActivity.displayedFormulas.get(position).id), 0) == 0) {
            activity.preferences.edit().putInt(Integer.toString(MainActivity.displayedFormulas.get(position).id), 1).apply();
            drawable = activity.getResources().getDrawable(R.drawable.star);
        } else {
            // Any nonzero stored value counts as set and is reset to 0.
            activity.preferences.edit().putInt(Integer.toString(MainActivity.displayedFormulas.get(position).id), 0).apply();
            drawable = activity.getResources().getDrawable(R.drawable.star0);
        }
        icon.setImageDrawable(drawable);
    }

    public FavoriteToggleListener( MainActivity activity, int position, ImageView icon) {
        this.activity = activity;
        this.position = position;
        this.icon = icon;
    }

}
