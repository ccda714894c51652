// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    public final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) { this.posId = posId; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }
        public Builder screenOrientation(int orientation) { return this; }
        public Builder adNum(int num) { return this; }
        public Builder width(int width) { return this; }
        public KsScene build() { return new KsScene(posId); }
    }
}
