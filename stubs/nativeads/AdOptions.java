// Stand-in for the ad service's native-ad options (not served by any registry).
package nativeads;

import ads.VideoSettings;

public final class AdOptions {
    public final VideoSettings videoOptions;

    public AdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        public VideoSettings videoOptions;
    }
}
