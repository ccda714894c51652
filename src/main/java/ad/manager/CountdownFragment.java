package ad.manager;

import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;

/**
 * Close listener of a msg ad view shown by AdManager2: drops the view's entry by ad id.
 */
public class CountdownFragment implements BaseAdView.OnCloseListener {
    private final AdManager adManager;
    private final AdParam adParam;

    public CountdownFragment(AdManager adManager, AdParam adParam) {
        this.adManager = adManager;
        this.adParam = adParam;
    }

    @Override
    public void onClose() {
        adManager.adViews.remove(adParam.getId());
    }
}
