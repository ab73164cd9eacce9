package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reference id, a binder and two flags, written to a parcel as tagged fields 1 to 4.
 */
public final class BinderInfo extends t2.a_2 {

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
        int start = d.a_2.p(dest, 20293);
        d.a_2.k(dest, 1, refId);
        d.a_2.e(dest, 2, stub);
        d.a_2.d(dest, 3, hasUidState);
        d.a_2.d(dest, 4, isEnabledWithoutUidState);
        d.a_2.t(dest, start);
    }
}
