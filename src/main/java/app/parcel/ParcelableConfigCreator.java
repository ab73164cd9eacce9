/*
 * Parcelable creator that reads a ParcelableConfig from a safe-parcel field block by looping over
 * tagged fields until the block's end. It then builds the object through its public constructor.
 * As a result, the mode and level values read from the parcel pass through the constructor's
 * conversion and minus-one step again.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableConfigCreator
        implements Parcelable.Creator<ParcelableConfig> {

    public ParcelableConfigCreator() {
    }

    @Override
    public ParcelableConfig createFromParcel(final Parcel parcel) {
        // validateObjectHeader() gives the end position of this object's fields; reading stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: false, null, 0 and 0.
        boolean enabled = false;
        String label = null;
        int mode = 0;
        int level = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the field id from the header's low 16 bits, and ids other than 1
            // to 4 are skipped by their encoded size.
            switch ((char) header) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the block end and throws if the
        // fields overran it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableConfig(enabled, label, mode, level);
    }

    @Override
    public ParcelableConfig[] newArray(final int size) {
        return new ParcelableConfig[size];
    }
}
