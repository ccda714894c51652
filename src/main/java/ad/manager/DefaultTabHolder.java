package ad.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ad.sdk.manager.param.AdParam;

/**
 * The container an ad opens in when its caller gives none: the manager's container of the ad's
 * open type in the current activity.
 */
public class DefaultTabHolder implements AdContainer {
    private final AdManager adManager;
    private final AdParam adParam;

    public DefaultTabHolder(AdManager adManager, AdParam adParam) {
        this.adManager = adManager;
        this.adParam = adParam;
    }

    @Override
    public void addADView(View view, String openType) {
        adManager.addAdView(view, openType);
    }

    @Override
    public Activity getActivity() {
        return adManager.getCurrentActivity();
    }

    @Override
    public ViewGroup getParentView() {
        return adManager.getBannerLayout(adParam.getOpenType());
    }
}
