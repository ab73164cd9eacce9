// Stand-in for an androidx internal (not served as a class of its own): a shared lock object.
package r;

public final class a_2 {
    public static final Object a = new Object();
}
