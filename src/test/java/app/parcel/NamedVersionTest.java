/*
 * Checks NamedVersion equality, hashing and toString against its effective version, and a Parcel
 * round trip through CREATOR.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedVersionTest {
    @Test
    public void comparesByNameAndEffectiveVersionAndSurvivesParcel() {
        // A version of -1 makes the effective version fall back to legacyVersion 5. So it equals
        // (0, 5, "a") and hashes the same.
        NamedVersion legacy = new NamedVersion(5, -1L, "a");
        NamedVersion current = new NamedVersion(0, 5L, "a");
        assertEquals(legacy, current);
        assertEquals(legacy.hashCode(), current.hashCode());
        // When version is set, legacyVersion is ignored: 1 and 9 with version 2 are equal. Two
        // null names also compare equal.
        assertEquals(new NamedVersion(1, 2L, null), new NamedVersion(9, 2L, null));
        assertNotEquals(current, new NamedVersion(0, 5L, "b"));
        // A null name differs from "a", and so does a different effective version.
        assertNotEquals(current, new NamedVersion(0, 5L, null));
        assertNotEquals(current, new NamedVersion(0, 6L, "a"));
        // toString shows the effective version, 5, not the raw -1.
        assertEquals("NamedVersion{name=a, version=5}", legacy.toString());

        Parcel parcel = Parcel.obtain();
        legacy.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The legacy form survives the parcel and still equals the original.
        assertEquals(legacy, NamedVersion.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
