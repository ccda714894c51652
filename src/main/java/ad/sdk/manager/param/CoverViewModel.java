package ad.sdk.manager.param;

import android.view.ViewGroup;

/** A banner slot: the param being shown, the container it shows in and what puts the banner there. */
public class CoverViewModel {
    public AdParam bannerParam;
    public ViewGroup bannerContainer;
    public BannerPresenter bannerPresenter;

    public interface BannerPresenter {
        void showBanner(ViewGroup container);
    }

    /** Listens to the banner param's status codes for its slot. */
    public static class BaseScanStatusView implements AdParam.AdStatusListener {
        public final CoverViewModel view;

        public BaseScanStatusView(CoverViewModel view) {
            this.view = view;
        }
    }
}
