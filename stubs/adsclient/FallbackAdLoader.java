// Stand-in for the ad service's fallback loader (not served by any registry), used when a loader
// cannot be built: its loads answer "no fill" to the fallback listener.
package adsclient;

public final class FallbackAdLoader extends AdLoaderService {
    public FallbackAdLoader(FallbackAdListener listener) {
        super(new AdClientFactory());
        adListener = new AdListenerWrapper(listener);
    }
}
