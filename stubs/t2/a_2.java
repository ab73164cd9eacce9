// Stand-in for a Play services internal (not served by any registry): base class of its parcelables.
package t2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
