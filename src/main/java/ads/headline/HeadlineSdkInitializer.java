package ads.headline;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdManager;

/** Starts the Pangle SDK once, with the platform's app id. */
public class HeadlineSdkInitializer {
    private static final HeadlineSdkInitializer instance = new HeadlineSdkInitializer();

    public static HeadlineSdkInitializer getInstance() {
        return instance;
    }

    public void init(String appId) {
        if (TTAdSdk.isInitSuccess()) return;
        TTAdConfig config = new TTAdConfig.Builder().appId(appId).build();
        TTAdSdk.init(AdManager.getManager().application, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                AdLogger.log(HeadlineAdapter.TAG, "HeadlineAdapter SDK init success");
            }

            @Override
            public void fail(int code, String msg) {
                AdLogger.logError(HeadlineAdapter.TAG, "HeadlineAdapter SDK init failed " + code + " " + msg);
            }
        });
    }
}
