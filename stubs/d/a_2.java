// Stand-in for a Play services internal (not served by any registry): writes tagged fields t2.b_2 reads.
package d;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes the format t2.b_2 describes: fixed-size fields carry their length in the header's high
 * 16 bits; strings, binders and objects carry 0xFFFF there and their length as the next int.
 */
public final class a_2 {
    private static final int LONG_FORM = 0xFFFF0000;

    private a_2() {
    }

    /** Begins an object; returns its start, to hand to t(). */
    public static int p(Parcel parcel, int headerId) {
        return begin(parcel, headerId);
    }

    /** Finishes the object begun at start by writing its length. */
    public static void t(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void k(Parcel parcel, int id, String value) {
        int start = begin(parcel, id);
        parcel.writeString(value);
        t(parcel, start);
    }

    public static void e(Parcel parcel, int id, IBinder value) {
        int start = begin(parcel, id);
        parcel.writeStrongBinder(value);
        t(parcel, start);
    }

    public static void h(Parcel parcel, int id, int value) {
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }

    public static void i(Parcel parcel, int id, long value) {
        parcel.writeInt(id | (8 << 16));
        parcel.writeLong(value);
    }

    public static void d(Parcel parcel, int id, boolean value) {
        h(parcel, id, value ? 1 : 0);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id | LONG_FORM);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
