/*
 * Tells whether a string equals the text of a string resource; a null text throws
 * NullPointerException.
 */
package app.formula;

import android.content.Context;

public final class ResourceMatcher {
    public static boolean matchesResource( Context context,  int resId,  String text) {
        return text.equals(context.getResources().getString(resId));
    }
}
