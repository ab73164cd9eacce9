package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableConfigTest {
    @Test
    public void parcelRoundTripKeepsValuesAndSkipsUnknownField() {
        Parcel parcel = Parcel.obtain();
        ParcelableConfig config = new ParcelableConfig(true, "night", 3, 7);
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableConfig read = ParcelableConfig.CREATOR.createFromParcel(parcel);
        assertTrue(read.enabled);
        assertEquals("night", read.label);
        assertEquals(config.mode, read.mode);
        assertEquals(config.level, read.level);

        parcel = Parcel.obtain();
        int start = d.a_2.p(parcel, 20293);
        d.a_2.k(parcel, 2, "day");
        d.a_2.k(parcel, 99, "unknown");
        d.a_2.h(parcel, 3, 3);
        d.a_2.t(parcel, start);
        parcel.setDataPosition(0);
        read = ParcelableConfig.CREATOR.createFromParcel(parcel);
        assertFalse(read.enabled);
        assertEquals("day", read.label);
        assertEquals(3, read.mode);
        assertEquals(0, read.level);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
