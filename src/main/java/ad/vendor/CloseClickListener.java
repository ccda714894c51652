/*
 * Click handler for the banner close image; it calls the controller's closeAd with the banner's
 * param.
 */
package ad.vendor;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final BannerLoadListener bannerLoadListener;

    public CloseClickListener(BannerLoadListener bannerLoadListener) {
        this.bannerLoadListener = bannerLoadListener;
    }

    @Override
    public void onClick(View v) {
        BannerLoadListener bannerLoadListener = this.bannerLoadListener;
        bannerLoadListener.controller.closeAd(bannerLoadListener.param);
    }
}
