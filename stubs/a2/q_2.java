// Stand-in for the ad service's renderable callback interface (not served by any registry).
package a2;

public interface q_2 {
    void v3();
}
