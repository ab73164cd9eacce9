// Stand-in for the ad service's fallback listener (not served by any registry): hears nothing.
package adsclient;

public final class FallbackAdListener extends r1.c_2 {
}
