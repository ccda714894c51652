/*
 * Receives download progress callbacks for apps promoted by the ad SDK and only writes log
 * entries: failures at error level with the app name and file path, completion and pause at info
 * level, while active, idle and installed events are ignored.
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.log.AdLogger;

public class AppDownloadListener implements TTAppDownloadListener {

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.error(TAG, "HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdLogger.info(TAG, "HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
    }

    /**
     * A pause logs a fixed message without the app name or file path.
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.info(TAG, "HeadlineExpress      下载暂停");
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
