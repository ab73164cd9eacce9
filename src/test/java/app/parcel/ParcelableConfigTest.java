/*
 * Checks ParcelableConfig parcel handling two ways. First, a full round trip through its own
 * writeToParcel and CREATOR. Second, a hand-built parcel with some fields missing and an unknown
 * field in the middle.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableConfigTest {
    @Test
    public void parcelRoundTripKeepsValuesAndSkipsUnknownField() {
        Parcel parcel = Parcel.obtain();
        // The constructor takes enabled, label, mode and level in that order.
        ParcelableConfig config = new ParcelableConfig(true, "night", 3, 7);
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableConfig read = ParcelableConfig.CREATOR.createFromParcel(parcel);
        assertTrue(read.enabled);
        assertEquals("night", read.label);
        // Mode and level are compared with the written object's fields, not with the literals 3
        // and 7.
        assertEquals(config.mode, read.mode);
        assertEquals(config.level, read.level);

        parcel = Parcel.obtain();
        // Hand-built parcel: label under id 2, an unknown id 99, then mode under id 3.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, "day");
        SafeParcelWriter.writeString(parcel, 99, "unknown");
        SafeParcelWriter.writeInt(parcel, 3, 3);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        read = ParcelableConfig.CREATOR.createFromParcel(parcel);
        // With no enabled or level field present, they read back as false and 0.
        assertFalse(read.enabled);
        assertEquals("day", read.label);
        assertEquals(3, read.mode);
        assertEquals(0, read.level);
        // The reader ends exactly at the end of the data, so the unknown field was consumed, not
        // left behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
