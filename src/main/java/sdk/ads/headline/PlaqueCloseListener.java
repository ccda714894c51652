package sdk.ads.headline;

import ad.core.base.view.PlaqueView;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

/** A message interstitial's close button: closes its param through the ad manager, which hands it to the adapter. */
public class PlaqueCloseListener implements PlaqueView.ClickCloseListener {
    public final AdParam param;

    public PlaqueCloseListener(AdParam param) {
        this.param = param;
    }

    @Override
    public void closeClicked() {
        AdManager.getManager().closeAd(param);
    }
}
