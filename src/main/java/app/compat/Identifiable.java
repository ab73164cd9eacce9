/*
 * Declares one operation that maps a long version to a long identity.
 */
package app.compat;

/**
 * Maps a version to the identity it is known by.
 */
public interface Identifiable {
    long identify(long version);
}
