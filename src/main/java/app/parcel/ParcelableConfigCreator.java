package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the tagged fields written by ParcelableConfig.writeToParcel.
 */
public final class ParcelableConfigCreator
        implements Parcelable.Creator<ParcelableConfig> {

    public ParcelableConfigCreator() {
    }

    @Override
    public ParcelableConfig createFromParcel(final Parcel parcel) {
        // o() gives the end position of this object's fields; reading stops there.
        int parcelSize = t2.b_2.o(parcel);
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
                    enabled = t2.b_2.i(parcel, currentParcelSize);
                    break;
                case 2:
                    label = t2.b_2.d(parcel, currentParcelSize);
                    break;
                case 3:
                    mode = t2.b_2.k(parcel, currentParcelSize);
                    break;
                case 4:
                    level = t2.b_2.k(parcel, currentParcelSize);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break reading.
                    t2.b_2.n(parcel, currentParcelSize);
            }
        }
        // Called once the loop ends, with the same end position.
        t2.b_2.h(parcel, parcelSize);
        return new ParcelableConfig(enabled, label, mode, level);
    }

    @Override
    public ParcelableConfig[] newArray(final int size) {
        return new ParcelableConfig[size];
    }
}
