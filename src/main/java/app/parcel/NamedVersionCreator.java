/*
 * Rebuilds a NamedVersion from a SafeParcel-format Parcel. It reads field headers up to the end
 * position given by the object header and dispatches each one on its field id. Any field not found
 * keeps its default. The constructor takes legacyVersion, version and name in that order, which
 * differs from the id order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the tagged fields written by NamedVersion.writeToParcel: 1 name, 2 legacyVersion,
 * 3 version.
 */
public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {

    public NamedVersionCreator() {
    }

    @Override
    public NamedVersion createFromParcel(final Parcel parcel) {
        // validateObjectHeader() gives the end position of this object's fields; reading stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // A missing field 2 leaves legacyVersion at 0, and a missing name stays null.
        int legacyVersion = 0;
        // An absent version stays -1, so the version falls back to legacyVersion.
        long version = -1L;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which carry the field id.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at end, so a field that ran past its declared
        // size is rejected instead of accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedVersion(legacyVersion, version, name);
    }

    @Override
    public NamedVersion[] newArray(final int size) {
        // Called by Parcel to size arrays of this type; every element starts null.
        return new NamedVersion[size];
    }
}
