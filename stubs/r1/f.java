// Stand-in for the ad service's ad size (not served by any registry): width and height in dp;
// o is the fluid size.
package r1;

public final class f {
    public static final f o = new f(-3, -4);
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
