// Stand-in for the ad service's ad request (not served by any registry).
package ads;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
