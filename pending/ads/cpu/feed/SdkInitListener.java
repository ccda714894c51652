package ads.cpu.feed;

import loadItems.util.checks.Checks;

import app.log.logger.LogHelper;
import app.ad.media.page.view.LogTag;

import com.bytedance.sdk.dp.DPSdkConfig;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        DpSdkInitializer instance = DpSdkInitializer.instance;
        LogHelper.info$default(LogTag.DEFAULT, app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[]{}, 62), Checks.withFlag(app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[]{}, 69), z), null, 4, null);
        DpSdkInitializer.initState.setResult(z);
    }
}
