package ads.headline;

import ad.core.base.view.PlaqueView;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

/** A native interstitial's close button: closes its param through the ad manager, which hands it to the adapter. */
public class SimpleCloseListener implements PlaqueView.ClickCloseListener {
    public final AdParam param;

    public SimpleCloseListener(AdParam param) {
        this.param = param;
    }

    @Override
    public void closeClicked() {
        AdManager.getManager().closeAd(param);
    }
}
