// Stand-in for the ad service's renderable callback interface (not served by any registry).
package ads;

public interface RenderCallback {
    void onRender();
}
