// Stand-in for the ad service's parcelled ad size (not served by any registry): takes width, height
// and the fluid flag from its first size.
package z1;

import android.content.Context;

public final class x3_2 {
    public final boolean y;
    public final int u;
    public final int r;

    public x3_2(Context context, r1.f[] sizes) {
        y = sizes[0] == r1.f.o;
        u = sizes[0].width;
        r = sizes[0].height;
    }
}
