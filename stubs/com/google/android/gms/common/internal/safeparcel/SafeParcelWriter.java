// Stand-in for a Play services internal (not served by any registry): writes tagged fields
// SafeParcelReader reads.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes the format SafeParcelReader describes: fixed-size fields carry their length in the
 * header's high 16 bits; strings, binders and objects carry 0xFFFF there and their length as the
 * next int.
 */
public final class SafeParcelWriter {
    private static final int LONG_FORM = 0xFFFF0000;

    private SafeParcelWriter() {
    }

    /** Begins an object; returns its start, to hand to finishObjectHeader(). */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        // Play services takes no id and writes a fixed object-header id; this stub writes
        // headerId.
        return begin(parcel, headerId);
    }

    /** Finishes the object begun at start by writing its length. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = begin(parcel, id);
        // Play services writes nothing for a null value by default; this stub always writes the
        // field.
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        int start = begin(parcel, id);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | (8 << 16));
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id | LONG_FORM);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
