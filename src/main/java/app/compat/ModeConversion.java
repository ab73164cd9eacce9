/*
 * Adds one to a mode. The private constructor blocks instances, so only the static convert is ever
 * called.
 */
package app.compat;

/**
 * Mode conversion used by ParcelableConfig, which takes one off after it.
 */
public final class ModeConversion {
    private ModeConversion() {
    }

    /** Adds back the one ParcelableConfig takes off, so a mode read from a parcel is kept. */
    public static int convert(final int mode) {
        return mode + 1;
    }
}
