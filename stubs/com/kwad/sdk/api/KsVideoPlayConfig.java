// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) { return this; }
        public Builder videoSoundEnable(boolean enable) { return this; }
        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(); }
    }
}
