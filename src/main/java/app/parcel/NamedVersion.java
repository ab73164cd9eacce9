/*
 * Parcelable pair of a name and a version, whose effective version is the version field, or the
 * legacy int when version is -1. Equality, hashing, toString and parceling all use getVersion()
 * instead of the raw fields, so instances with different raw fields can still compare equal.
 * writeToParcel stores the name, legacyVersion and the effective version as fields 1 to 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class NamedVersion extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NamedVersion> CREATOR =
            new NamedVersionCreator();

    @Deprecated
    public final int legacyVersion;

    public final String name;

    public final long version;

    @Override
    public boolean equals(final Object object) {
        if (object instanceof NamedVersion) {
            NamedVersion namedVersion = (NamedVersion) object;
            // Names match when both are null or both are equal. For example, (legacy 7, version
            // -1, "a") equals (legacy 0, version 7, "a") because both versions resolve to 7.
            return (name != null && name.equals(namedVersion.name) || name == null
                    && namedVersion.name == null)
                    && getVersion() == namedVersion.getVersion();
        }
        return false;
    }

    // Falls back to the legacy version when the version is -1.
    public long getVersion() {
        long version = this.version;
        // The int legacyVersion widens to long, and if both values are -1 the result is -1.
        return version == -1L ? legacyVersion : version;
    }

    @Override
    public int hashCode() {
        // Hashing the effective version keeps the hash consistent with equals for instances that
        // differ only in raw fields.
        return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper builder = new Objects.ToStringHelper(this);
        builder.add(name, "name");
        builder.add(getVersion(), "version");
        return builder.toString();
    }

    /**
     * @param legacyVersion Version code, to be used if <code>version</code> is -1
     * @param version       Version code; set to -1 to ignore this.
     */
    public NamedVersion(final int legacyVersion, final long version, final String name) {
        this.name           = name;
        this.legacyVersion  = legacyVersion;
        this.version        = version;
    }

    /**
     * @param name Name.
     */
    public NamedVersion(final String name) {
        this.name           = name;
        this.version        = 1L;
        this.legacyVersion  = -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, name);
        SafeParcelWriter.writeInt(dest, 2, legacyVersion);
        SafeParcelWriter.writeLong(dest, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
