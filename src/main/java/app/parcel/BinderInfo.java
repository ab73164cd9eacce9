/*
 * Carries a reference id string, an IBinder and two booleans across a Parcel in SafeParcel format.
 * writeToParcel writes each value under its own field id inside an object header. The static
 * CREATOR rebuilds the object from those ids, so writer and reader must agree on ids 1 to 4.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A reference id, a binder and two flags, written to a parcel as tagged fields 1 to 4.
 */
public final class BinderInfo extends AbstractSafeParcelable {

    /**
     * Parcel reading goes through this creator. It matches fields by id, so their order in the
     * parcel does not matter.
     */
    public static final Parcelable.Creator<BinderInfo> CREATOR = new BinderInfoCreator();

    public final String refId;

    public final IBinder stub;

    public final boolean hasUidState;

    public final boolean isEnabledWithoutUidState;

    public BinderInfo(final String refId, final IBinder stub, final boolean hasUidState,
            final boolean isEnabledWithoutUidState) {
        this.refId                    = refId;
        this.stub                     = stub;
        this.hasUidState              = hasUidState;
        this.isEnabledWithoutUidState = isEnabledWithoutUidState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids must match the cases read in BinderInfoCreator.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, refId);
        // A null binder is written as well and reads back as null.
        SafeParcelWriter.writeIBinder(dest, 2, stub);
        SafeParcelWriter.writeBoolean(dest, 3, hasUidState);
        SafeParcelWriter.writeBoolean(dest, 4, isEnabledWithoutUidState);
        // Closing the header records the length written, which the reader uses to find where this
        // object's fields end.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
