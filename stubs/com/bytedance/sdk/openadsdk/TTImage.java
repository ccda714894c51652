// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
    int getWidth();
    int getHeight();
}
