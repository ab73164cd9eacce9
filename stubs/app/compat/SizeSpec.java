// Stand-in for the ad service's size description (not served by any registry).
package app.compat;

public final class SizeSpec {
    public final int width;
    public final int height;
    public final boolean fluid;

    public SizeSpec(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
