// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
    boolean isValid();
}
