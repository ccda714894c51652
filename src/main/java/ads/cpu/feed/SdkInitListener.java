/*
 * A single shared init listener that logs the SDK's init result and stores it in
 * DpSdkInitializer's shared init state.
 */
package ads.cpu.feed;

import loadItems.util.checks.Checks;

import app.log.logger.LogHelper;
import app.image.config.DefaultCacheName;

import com.bytedance.sdk.dp.DPSdkConfig;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        DpSdkInitializer instance = DpSdkInitializer.INSTANCE;
        // The result flag is appended to the log message so that success and failure are both
        // recorded.
        DefaultCacheName.INSTANCE.info(app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[]{}, 62), app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[]{}, 69) + z, null);
        // Publishes the outcome so that code waiting on the init state sees whether startup
        // succeeded.
        DpSdkInitializer.initState.setResult(z);
    }
}
