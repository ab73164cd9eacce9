// Stand-in for the measurement service's value-supplier interface (not served by any registry).
package measurement;

public interface FlagSupplier {
    Object getFlag();
}
