/*
 * Logs the result of the video preload that NativeLoadListener starts for pattern-2 ads, together
 * with the param id. Neither a cached video nor a failure changes the holder or reports anything
 * to the param.
 */
package ad.vendor;

import com.qq.e.ads.nativ.VideoPreloadListener;

import app.util.text.concat.AdUtils;
import ad.log.AdLogger;

public class VideoCacheListener implements VideoPreloadListener {
    public final NativeLoadListener loadListener;

    public VideoCacheListener(NativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onVideoCacheFailed(int errorCode, String msg) {
        AdLogger.logInfo("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent Video cache failed,id:")
                .append(loadListener.param.getId())
                .append(",errorCode=")
                .append(errorCode)
                .append(",errorMsg=")
                .append(msg).toString());
    }

    @Override
    public void onVideoCached() {
        // Success is logged through logAdAction with the param, while a failure goes to the info
        // log.
        AdUtils.logAdAction(loadListener.param, AdUtils.newLogBuilder("GDTNativeRendererAgent Video cached,id:"), "ad-gdt");
    }
}
