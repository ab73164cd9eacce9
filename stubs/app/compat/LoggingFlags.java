// Stand-in for the ad service's logging flags (not served by any registry).
package app.compat;

import java.util.concurrent.atomic.AtomicReference;

public final class LoggingFlags {
    public static final AtomicReference<Boolean> verboseLogging = new AtomicReference<>(Boolean.FALSE);
}
