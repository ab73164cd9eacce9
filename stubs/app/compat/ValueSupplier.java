// Stand-in for the ad service's value supplier interface (not served by any registry).
package app.compat;

public interface ValueSupplier {
    Object get();
}
