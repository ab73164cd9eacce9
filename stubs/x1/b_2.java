// Stand-in for the ad service's initialisation listener (not served by any registry).
package x1;

public interface b_2 {
    void a();
}
