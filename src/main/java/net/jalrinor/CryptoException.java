/*
 * Subclass of BaseClient whose constructor supplies a decoded default name and code, a new
 * ClientConfig, and the caller's parameter pair and region.
 */
package net.jalrinor;

import app.notify.main.core.http.BaseClient;
import net.jalvovia.core.NameValuePair;
import app.net.config.ClientConfig;

public class CryptoException extends BaseClient {
    public static String defaultName = ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 60);
    public static String defaultCode;

    static {
        // decoded value is not kept
        app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 67);
        // Runs once at class load, before any constructor can read defaultCode.
        defaultCode = app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 116);
    }

    public CryptoException(NameValuePair param, String region) {
        super(defaultName, defaultCode, param, region, new ClientConfig());
    }
}
