// Stand-in for the ad service's registry (not served by any registry).
package adsclient;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final AdClientFactory factory = new AdClientFactory();
}
