/*
 * Checks that BinderInfo.CREATOR reads SafeParcel fields by id rather than by position and skips
 * an unknown id. It also checks a BinderInfo written by its own writeToParcel round-trips,
 * including a null binder.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderInfoCreatorTest {
    @Test
    public void readsFieldsInAnyOrderSkippingUnknownIds() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        // Fields are written out of order (4, 42, 2, 1), and field 3 is left out altogether.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 4, true);
        // Id 42 matches no field, so the reader must skip it and go on.
        SafeParcelWriter.writeInt(parcel, 42, 3);
        SafeParcelWriter.writeIBinder(parcel, 2, binder);
        SafeParcelWriter.writeString(parcel, 1, "ref");
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        BinderInfo info = BinderInfo.CREATOR.createFromParcel(parcel);
        assertEquals("ref", info.refId);
        // The test expects the very same Binder object back.
        assertSame(binder, info.stub);
        // Field 3 was never written, so hasUidState takes its default, false.
        assertFalse(info.hasUidState);
        assertTrue(info.isEnabledWithoutUidState);

        parcel = Parcel.obtain();
        // The second part round-trips a null binder through writeToParcel and the creator.
        new BinderInfo("x", null, true, false).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        info = BinderInfo.CREATOR.createFromParcel(parcel);
        assertEquals("x", info.refId);
        assertNull(info.stub);
        assertTrue(info.hasUidState);
        assertFalse(info.isEnabledWithoutUidState);
    }
}
