/*
 * Writes a FormulaItem with a title and an icon resource id into a Parcel, rewinds it, and reads
 * it back through CREATOR to check both fields survive.
 */
package app.formula;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulaItemTest {
    @Test
    public void parcelRoundTripKeepsTitleAndIcon() {
        Parcel parcel = Parcel.obtain();
        new FormulaItem("Trigonometria", 0x7f020001).writeToParcel(parcel, 0);
        // Writing leaves the position after the data; without rewinding, the read would start past
        // it.
        parcel.setDataPosition(0);
        FormulaItem read = FormulaItem.CREATOR.createFromParcel(parcel);
        assertEquals("Trigonometria", read.title);
        assertEquals(0x7f020001, read.iconRes);
    }
}
