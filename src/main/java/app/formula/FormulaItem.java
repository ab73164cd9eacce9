/*
 * A parcelable list entry that pairs a title with a drawable resource id. writeToParcel writes the
 * int and then the string, and the Parcel constructor reads them back in that same order, so the
 * two must change together. NAME_COMPARATOR gives the case-insensitive title order used when lists
 * are sorted.
 */
package app.formula;

import android.os.Parcel;
import android.os.Parcelable;

public final class FormulaItem
        implements Parcelable {
    /**
     * Drawable resource id that the adapter passes to getDrawable.
     */
    public final int iconRes;
    public final String title;
    public static final ItemNameComparator NAME_COMPARATOR = new ItemNameComparator();
    public static final Parcelable.Creator<FormulaItem> CREATOR = new Parcelable.Creator<FormulaItem>() {
        @Override
        public FormulaItem createFromParcel( Parcel in) {
            return new FormulaItem(in);
        }

        @Override
        public FormulaItem[] newArray( int size) {
            return new FormulaItem[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel( Parcel out, int flags) {
        out.writeInt(this.iconRes);
        out.writeString(this.title);
    }

    public FormulaItem( Parcel in) {
        this.iconRes = in.readInt();
        this.title = in.readString();
    }

    public FormulaItem( String title,  int iconRes) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
