package ad.headline;

import android.app.Activity;

import ad.manager.AdSourceLoader;
import ad.sdk.manager.param.AdParam;
import adlib.ads.core.base.AdSource;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * The base of the ad platform adapters (Pangle, Kuaishou) that the config assets name: on top of the
 * manager's open and close, the engine hands an adapter its platform's app id (loadAdSource) and a
 * param to load, check or time out.
 */
public abstract class BaseAdapter extends AdSourceLoader {
    @Override
    public boolean init(Activity activity) {
        return true;
    }

    public abstract void loadAD(AdParam param);

    public abstract void checkAD(AdParam param);

    public abstract void clearTimeOutAd(AdParam param);

    /** The platform's app id, for the SDK's own start; the platforms that need none ignore it. */
    public void loadAdSource(AdSource source) {
    }

    /** Native data the adapter has ready for the param, if it keeps any. */
    public FeedAdHolder getNativeAd(AdParam param) {
        return null;
    }

    /** Whether the adapter takes the back key (while its splash shows). */
    public boolean onBackPressed() {
        return false;
    }
}
