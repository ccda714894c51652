package ads.headline;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.AdSlotHolder;

/** A message ad's close button: closes its param through the ad manager, which hands it to the adapter. */
public class AdCloseListener implements AdSlotHolder.AdCloseListener {
    public final AdParam param;

    public AdCloseListener(AdParam param) {
        this.param = param;
    }

    @Override
    public void closeClicked() {
        AdManager.getManager().closeAd(param);
    }
}
