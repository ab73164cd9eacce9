// Stand-in for the ad service's ad listener (not served by any registry): c(error) a failed load,
// e() a loaded ad, f() an opened ad; each does nothing unless overridden.
package r1;

public abstract class c_2 {
    public void c(i_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
