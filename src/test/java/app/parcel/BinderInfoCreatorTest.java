package app.parcel;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderInfoCreatorTest {
    @Test
    public void readsFieldsInAnyOrderSkippingUnknownIds() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        int start = d.a_2.p(parcel, 20293);
        d.a_2.d(parcel, 4, true);
        d.a_2.h(parcel, 42, 3);
        d.a_2.e(parcel, 2, binder);
        d.a_2.k(parcel, 1, "ref");
        d.a_2.t(parcel, start);
        parcel.setDataPosition(0);
        BinderInfo info = BinderInfo.CREATOR.createFromParcel(parcel);
        assertEquals("ref", info.refId);
        assertSame(binder, info.stub);
        assertFalse(info.hasUidState);
        assertTrue(info.isEnabledWithoutUidState);

        parcel = Parcel.obtain();
        new BinderInfo("x", null, true, false).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        info = BinderInfo.CREATOR.createFromParcel(parcel);
        assertEquals("x", info.refId);
        assertNull(info.stub);
        assertTrue(info.hasUidState);
        assertFalse(info.isEnabledWithoutUidState);
    }
}
