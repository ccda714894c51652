/*
 * Requests one feed ad from the ad SDK for an AdParam and turns the result into a FeedAdHolder
 * carrying the text, logo, image URLs, render type and, for video, the media view. It attaches the
 * video, download, interaction and close listeners, stores the holder in feedAds under the ad's
 * id, and finally hands it over through onNativeDataLoaded. A load error, an empty result and an
 * unrecognised image mode each end in reportLoadFail.
 */
package ads.headline;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import nativead.feed.FeedAdContainer;
import ad.headline.HeadlineAdapter;
import ad.limit.AdLimit;
import ad.limit.DisplayUtil;
import ad.log.AdLogger;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ad.res.R;
import app.util.text.concat.AdUtils;
import app.ad.nativeyuans.view.FeedAdHolder;

import static app.util.text.concat.AdUtils.startMessage;

public class HeadlineFeedLoader {
    /**
     * Loaded holders keyed by AdParam id; a second load for the same id replaces the earlier
     * entry.
     */
    public SparseArray<FeedAdHolder> feedAds = new SparseArray<>();
    public SparseArray<View> msgViews = new SparseArray<>();
    public boolean bannerOpening = true;
    public int screenWidth;
    public int adCount;
    /**
     * Containers keyed by AdParam id, which closeBanner looks up and removes.
     */
    public SparseArray<FrameLayout> containers = new SparseArray<>();

    public void loadFeedAd(AdParam adItem) {
        // Final copy that the anonymous SDK callbacks below capture.
        final AdParam adItem2 = adItem;
        AdLimit adLimit = DisplayUtil.getAdLimit(AdManager.getManager().application);
        int userAdCount = adLimit.value;
        int maxDayCount = adLimit.max;
        // adCount becomes the smaller of the user's count and the daily maximum, so value 7 and
        // max 5 give 5. The request below still asks for one ad.
        adCount = userAdCount;
        if (userAdCount > maxDayCount) {
            adCount = maxDayCount;
        }
        // Deep links are allowed and exactly one ad is requested, which is why only list.get(0) is
        // used on load.
        AdSlot build = new AdSlot.Builder().setCodeId(adItem.getCode()).setSupportDeepLink(true).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application).loadFeedAd(build, new TTAdNative.FeedAdListener() {
            public void onError(int i, String str) {
                AdLogger.logError(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative").append(adItem2.getType()).append(" load failed.errorCode=").append(i).append(" errorMsg=").append(str).toString());
                // Only the SDK's numeric code and message are passed; the first two arguments are
                // left empty.
                adItem2.reportLoadFail("", "", String.valueOf(i), str);
            }

            public void onFeedAdLoad(List<TTFeedAd> list) {
                // onBannerReady runs before the result is checked, so it fires even when the load
                // turns out empty.
                adItem2.onBannerReady();
                // A null list, an empty list or a null first element all count as a failed load.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    String tag = HeadlineAdapter.TAG;
                    StringBuilder message = startMessage("HeadlineMessageNative    Message load failed,data is null,id:");
                    AdUtils.appendAndLog(adItem2, message, tag);
                    adItem2.reportLoadFail("", "", "", "Message load failed,data is null");
                    return;
                }
                AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative").append(adItem2.getType()).append(" data load success.").toString());
                TTFeedAd ttFeedAd = list.get(0);
                FeedAdHolder feedAdHolder = new FeedAdHolder(AdManager.getManager().application, adItem2);
                feedAdHolder.data = ttFeedAd;
                feedAdHolder.mLogoBitmap = ttFeedAd.getAdLogo();
                // When the SDK supplies no logo, the bundled tt_new_logo drawable is decoded
                // instead.
                if (feedAdHolder.mLogoBitmap == null) {
                    feedAdHolder.mLogoBitmap = BitmapFactory.decodeResource(AdManager.getManager().application.getResources(), R.drawable.tt_new_logo);
                }
                feedAdHolder.mTitle = ttFeedAd.getTitle();
                feedAdHolder.mDesc = ttFeedAd.getDescription();
                feedAdHolder.mButtonText = ttFeedAd.getButtonText();
                feedAdHolder.mIconUrl = ttFeedAd.getIcon().getImageUrl();
                ArrayList arrayList = new ArrayList();
                // Null image entries are skipped, so mImageList may hold fewer URLs than the SDK
                // list has entries.
                for (TTImage next : ttFeedAd.getImageList()) {
                    if (next != null) {
                        arrayList.add(next.getImageUrl());
                    }
                }
                feedAdHolder.mImageList.addAll(arrayList);
                AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative    ttFeedAd.getImageMode() = ").append(ttFeedAd.getImageMode()).toString());
                // Image modes 2, 3 and 16 map to the single-image render type, 4 to the image
                // group, and 5 or 15 to video.
                switch (ttFeedAd.getImageMode()) {
                    case 2:
                    case 3:
                    case 16:
                        feedAdHolder.renderType = "SignleImg";
                        break;
                    case 4:
                        feedAdHolder.renderType = "GroupImgs";
                        break;
                    case 5:
                    case 15:
                        feedAdHolder.renderType = "video";
                        // Only video ads get a media view and a playback listener.
                        View videoView = ttFeedAd.getAdView();
                        ttFeedAd.setVideoAdListener(new FeedVideoListener(feedAdHolder));
                        AdLogger.logInfo("SHLogUtil", "videoView.getHeight() =" + videoView.getHeight());
                        feedAdHolder.mediaView = videoView;
                        break;
                    default:
                        // Returning here skips the download, interaction and close listeners and
                        // the feedAds entry, so nothing about this ad is kept.
                        adItem2.reportLoadFail("", "", "", "Unknown renderType");
                        return;
                }
                ttFeedAd.setDownloadListener(new FeedDownloadListener(feedAdHolder));
                feedAdHolder.mRegisterListener = new FeedAdContainer.RegisterListener() {
                    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                        // The same view list is registered as both the click views and the
                        // creative views, and both click callbacks end in onAdClicked.
                        ttFeedAd.registerViewForInteraction(viewGroup, list, list, new TTNativeAd.AdInteractionListener() {
                            public void onAdClicked(View view, TTNativeAd tTNativeAd) {
                                AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative").append(adItem2.getOpenType()).append(" clicked").toString());
                                adItem2.onAdClicked();
                            }

                            public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
                                AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative").append(adItem2.getOpenType()).append(" clicked").toString());
                                adItem2.onAdClicked();
                            }

                            public void onAdShow(TTNativeAd tTNativeAd) {
                                AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineMessageNative").append(adItem2.getOpenType()).append(" onAdShow1").toString());
                                // Open success is reported at show only when getType() is non-null
                                // and the lower-cased open type contains "msg"; onAdShown follows
                                // in every case.
                                if (adItem2.getType() != null && adItem2.getOpenType().toLowerCase().contains("msg")) {
                                    adItem2.reportOpenSuccess();
                                }
                                adItem2.onAdShown();
                            }
                        });
                    }
                };
                // Closing the native ad through the AdParam destroys this SDK ad by way of
                // FeedCloseHandler.
                adItem2.setNativeCloseListener(new FeedCloseHandler(ttFeedAd));
                HeadlineFeedLoader.this.feedAds.put(adItem2.getId(), feedAdHolder);
                // The request_id extra is copied only when the media extra map exists and holds a
                // non-empty value for that key.
                if (!(ttFeedAd.getMediaExtraInfo() == null || TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id")))) {
                    adItem2.putExtra("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
                }
                // This is called last, after every listener is attached and the holder is stored,
                // so the receiver gets a complete holder.
                adItem2.onNativeDataLoaded(feedAdHolder);
            }
        });
    }

    /**
     * This clears bannerOpening for the whole loader, not just this ad. The container is detached and
     * its entry dropped before onAdClosed runs.
     */
    public void closeBanner(AdParam adParam) {
        bannerOpening = false;
        AdLogger.removeView(containers.get(adParam.getId()));
        containers.remove(adParam.getId());
        adParam.onAdClosed();
    }
}
