/*
 * Forwards a native ad slot's close tap to the owning AdController, which then releases the
 * interstitial agent this listener was built with.
 */
package ks.ad.bridge;

import app.ad.nativeyuans.view.AdSlotHolder;

import ad.sdk.manager.param.AdParam;

public class CloseClickListener implements AdSlotHolder.AdCloseListener {
    public final AdController owner;
    public final AdParam agent;

    public CloseClickListener(AdController owner, AdParam agent) {
        this.owner = owner;
        this.agent = agent;
    }

    @Override
    public void closeClicked() {
        owner.releaseInterstitialAgent(agent);
    }
}
