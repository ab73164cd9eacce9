/*
 * Adds one to a level. The private constructor blocks instances, so only the static convert is
 * ever called.
 */
package app.compat;

/**
 * Level conversion used by ParcelableConfig, which takes one off after it.
 */
public final class LevelConversion {
    private LevelConversion() {
    }

    /** Adds back the one ParcelableConfig takes off, so a level read from a parcel is kept. */
    public static int convert(final int level) {
        return level + 1;
    }
}
