/*
 * Turns reward-video callbacks for one loaded ad into lifecycle reports on its AdParam. The shared
 * adapterLazy flag on CameraControls records whether the video earned its reward. onVideoComplete
 * and onRewardVerify set that flag. onAdClose reads it to report either success or, if nothing was
 * reported yet, failure, and then resets it. Every close also removes the ad from controls.adMap
 * by its id, and when logging is enabled each show writes the ad's parameters to a text file named
 * after its position.
 */
package ads.headline;

import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ads.core.common.config.local.AdConfig;
import ad.log.AdLogger;
import shell.common.log.Tags;

public class HeadlineRewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final CameraControls controls;

    public final AdParam adParam;

    public final TTRewardVideoAd rewardAd;

    public HeadlineRewardListener(CameraControls controls, AdParam adParam, TTRewardVideoAd rewardAd) {
        this.controls = controls;
        this.adParam = adParam;
        this.rewardAd = rewardAd;

    }

    @Override
    public void onAdShow() {
        adParam.onAdShown();
        AdLogger.debug(Tags.TAG, "HeadlineExpress      Video : onAdShow");
        HashMap<String, String> mParamsHashMap = adParam.params;
        if (AdConfig.getInstance().logEnabled) {
            // The path is built from Utils.get_ext_path() and the positionName parameter, so ads
            // sharing a position name share one file. The showtime stamp uses the device's default
            // time zone.
            AdLogger.writeToFile(Utils.get_ext_path() + "/" + AdLogger.getParam(mParamsHashMap, "positionName") + ".txt",
                    "type = " + AdLogger.getParam(mParamsHashMap, "type") + "\n" +
                            "sid = " + AdLogger.getParam(mParamsHashMap, "sid") + "\n" +
                            "code = " + AdLogger.getParam(mParamsHashMap, "code") + "\n" +
                            "plamform = " + AdLogger.getParam(mParamsHashMap, "agent") + "\n" +
                            "StrategyName = " + AdLogger.getParam(mParamsHashMap, "strategyName") + "\n" +
                            "showtime = " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())) + "\r\n");
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdLogger.debug(Tags.TAG, "HeadlineExpress      type=" + rewardAd.getInteractionType());
        // The toast appears only when the reported interaction type equals 3; onAdClicked is
        // reported for every type.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdManager.getManager().application, "正在跳转...", Toast.LENGTH_SHORT).show();
        }
        adParam.onAdClicked();
    }

    @Override
    public void onAdClose() {
        AdLogger.info(Tags.TAG, "HeadlineExpress      onVideo close");

        // True here means the video completed or its reward was verified. Clearing it lets the
        // next ad on the same controls start unrewarded.
        if (controls.adapterLazy) {
            adParam.reportOpenSuccess();
            controls.adapterLazy = false;
        } else {
            // The opened and failed checks stop a second report when this ad already recorded
            // success or failure.
            if (!adParam.opened && !adParam.failed)
                adParam.reportOpenFail("", "", "", "Video is not Reward");
        }
        // Removal by id runs on every close, whether rewarded or not.
        controls.adMap.remove(adParam.getId());
        adParam.onAdClosed();

    }

    @Override
    public void onVideoComplete() {
        controls.adapterLazy = true;
        AdLogger.info(Tags.TAG, "HeadlineExpress      onVideoComplete");
    }

    @Override
    public void onVideoError() {
        AdLogger.info(Tags.TAG, "HeadlineExpress      onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        AdLogger.debug(Tags.TAG,
                "HeadlineExpress      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount + ",rewardName=" + rewardName);
        // This overwrites the flag with the verify result. For example, onVideoComplete sets true,
        // then rewardVerify=false resets it to false, so onAdClose reports failure unless the ad
        // is already opened or failed.
        controls.adapterLazy = rewardVerify;

        adParam.onAdRewarded();
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.debug(Tags.TAG, "HeadlineExpress      Skip video");
        // A skip before completion or verification reports failure once and warns the user. A skip
        // after the flag is set does nothing here.
        if (!controls.adapterLazy) {
            if (!adParam.opened && !adParam.failed)
                adParam.reportOpenFail("", "", "", "Video skip");
            Toast.makeText(AdManager.getManager().application, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
        }
    }


}
