package sdk.ads.headline;

import android.view.View;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ads.headline.AdCacheManager;

/** An icon ad's close button: closes the ad through the ad manager, which hands it to the adapter. */
public class CloseClickListener implements View.OnClickListener {
    public final AdCacheManager manager;
    public final AdParam param;

    public CloseClickListener(AdCacheManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onClick(View view) {
        AdManager.getManager().closeAd(param);
    }
}
