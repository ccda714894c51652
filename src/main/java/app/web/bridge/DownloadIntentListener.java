/*
 * Singleton WebView download listener that passes the download address to another app through an
 * Intent started from the application context; the user agent, disposition, MIME type and length
 * arguments are ignored.
 */
package app.web.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache.AppContext;

import app.security.strings.crypt.StringDecryptor;

import lib.text.lookup.codec.TextLookup;

public final class DownloadIntentListener implements DownloadListener {
    public static final DownloadIntentListener INSTANCE = new DownloadIntentListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int mode = WebContainer.defaultFlag;
        // Hand the download address over to another app instead of downloading in the WebView.
        try {
            Intent intent = new Intent(StringDecryptor.decodeText(new byte[]{}, 73), Uri.parse(str));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required because startActivity is called
            // from a non-Activity context.
            intent.addFlags(268435456);
            intent.addCategory(TextLookup.StringDecoder.decode(new byte[]{}, 237));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
