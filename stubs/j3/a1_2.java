// Stand-in for the measurement service's value-supplier interface (not served by any registry).
package j3;

public interface a1_2 {
    Object zza_4();
}
