/*
 * Parcelable config that holds an enabled flag, an optional label, a mode and a level, written as
 * safe-parcel fields 1 to 4. The constructor does not store mode and level as given: each one goes
 * through its conversion class and is then reduced by one.
 */
package app.parcel;

import app.compat.LevelConversion;
import app.compat.ModeConversion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.Nullable;

public final class ParcelableConfig extends AbstractSafeParcelable {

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
        // The stored values are what writeToParcel sends, so they are the converted numbers minus
        // one; for example, a conversion result of 3 is kept and parcelled as 2.
        this.mode       = ModeConversion.convert(mode) - 1;
        this.level      = LevelConversion.convert(level) - 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Opens a field block and keeps its start so finishObjectHeader() can close it after the
        // last field.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeBoolean(dest, 1, enabled);
        SafeParcelWriter.writeString(dest, 2, label);
        SafeParcelWriter.writeInt(dest, 3, mode);
        SafeParcelWriter.writeInt(dest, 4, level);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
