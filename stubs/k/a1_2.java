// Stand-in for appcompat's internal drawable manager: hands on to appcompat's drawable lookup.
package k;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a1_2 {
    private static final a1_2 INSTANCE = new a1_2();

    public static a1_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
