// Stand-in for a Play services internal (not served by any registry): reads the tagged fields
// SafeParcelWriter writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

/**
 * A field is a header int then its value. The low 16 bits of the header are the field id; the
 * high 16 bits are the value's length, or 0xFFFF when the length follows as an int of its own.
 * An object is an id header, its length as an int, then its fields.
 */
public final class SafeParcelReader {
    private static final int LONG_FORM = 0xFFFF;

    private SafeParcelReader() {
    }

    /** Reads an object's header and returns the position where its fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        // Play services also throws when this header's field id is not its fixed object-header id,
        // and reports errors as SafeParcelReader.ParseException; this stub checks only the length
        // and throws BadParcelableException.
        int length = length(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        int end = start + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("object length " + length + " past the parcel's end");
        }
        return end;
    }

    /** Length of the field whose header was just read; leaves the position at its value. */
    static int length(Parcel parcel, int header) {
        int length = header >>> 16;
        return length == LONG_FORM ? parcel.readInt() : length;
    }

    public static String createString(Parcel parcel, int header) {
        int length = length(parcel, header);
        int start = parcel.dataPosition();
        // Play services returns null for a zero-length string field; this stub reads a string
        // regardless.
        String value = parcel.readString();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int length = length(parcel, header);
        int start = parcel.dataPosition();
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        expect(parcel, header, 8);
        return parcel.readLong();
    }

    /** Skips the field whose header was just read. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int length = length(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    /** Throws unless the reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }

    private static void expect(Parcel parcel, int header, int size) {
        int length = length(parcel, header);
        if (length != size) {
            throw new BadParcelableException("field " + (header & 0xFFFF) + " has length " + length
                    + ", expected " + size);
        }
    }
}
