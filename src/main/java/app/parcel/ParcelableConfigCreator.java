package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the tagged fields written by ParcelableConfig.writeToParcel.
 */
public final class ParcelableConfigCreator
        implements Parcelable.Creator<ParcelableConfig> {

    public ParcelableConfigCreator() {
    }

    @Override
    public ParcelableConfig createFromParcel(final Parcel parcel) {
        // validateObjectHeader() gives the end position of this object's fields; reading stops there.
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        String label = null;
        int mode = 0;
        int level = 0;

        // Fields may come in any order; any that are absent keep the defaults above (false, null,
        // 0).
        while (parcel.dataPosition() < parcelSize) {
            int currentParcelSize = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which carry the field id.
            switch ((char) currentParcelSize) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, currentParcelSize);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, currentParcelSize);
                    break;
                case 3:
                    mode = SafeParcelReader.readInt(parcel, currentParcelSize);
                    break;
                case 4:
                    level = SafeParcelReader.readInt(parcel, currentParcelSize);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, currentParcelSize);
            }
        }
        // Called once the loop ends, with the same end position.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new ParcelableConfig(enabled, label, mode, level);
    }

    @Override
    public ParcelableConfig[] newArray(final int size) {
        return new ParcelableConfig[size];
    }
}
