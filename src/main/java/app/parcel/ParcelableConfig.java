package app.parcel;

import app.compat.e_2;
import app.compat.tg0;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Holds four values written to a parcel as tagged fields 1 to 4.
 */
public final class ParcelableConfig extends t2.a_2 {

    public static final Parcelable.Creator<ParcelableConfig> CREATOR =
            new ParcelableConfigCreator();

    public final boolean enabled;

    @Nullable
    public final String label;

    public final int mode;

    public final int level;

    public ParcelableConfig(final boolean enabled, @Nullable final String label,
            final int mode, final int level) {
        this.enabled    = enabled;
        this.label      = label;
        // mode and level are not stored as passed; each goes through its conversion and then has
        // one subtracted.
        this.mode       = e_2.b(mode) - 1;
        this.level      = tg0.f(level) - 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Opens a field block and keeps its start so t() can close it after the last field.
        int size = d.a_2.p(dest, 20293);
        // Field ids must match the cases read in ParcelableConfigCreator.
        d.a_2.d(dest, 1, enabled);
        d.a_2.k(dest, 2, label);
        d.a_2.h(dest, 3, mode);
        d.a_2.h(dest, 4, level);
        d.a_2.t(dest, size);
    }
}
