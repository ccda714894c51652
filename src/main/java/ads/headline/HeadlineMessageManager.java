package ads.headline;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** The Pangle icon ads ("yuans"): the express ads and their rendered views by param id, asked at the screen's short side. */
public class HeadlineMessageManager {
    public int screenWidth;
    public final SparseArray<TTNativeExpressAd> iconAds = new SparseArray<>();
    public final SparseArray<View> iconViews = new SparseArray<>();
}
