// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onDownloadFailed();
    void onDownloadFinished();
    void onDownloadStarted();
    void onIdle();
    void onInstalled();
    void onProgressUpdate(int progress);
}
