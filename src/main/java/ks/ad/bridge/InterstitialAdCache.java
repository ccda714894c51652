/*
 * Holds loaded interstitial ads, keyed by each owning agent's integer id.
 */
package ks.ad.bridge;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialAdCache {
    public SparseArray<KsInterstitialAd> ads = new SparseArray<>();
}
