package app.net.model2;

import net.jalvovia.core.NameValuePair;
import app.notify.main.core.http.BaseClient;
import app.net.config.ClientConfig;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class ServiceLocator extends BaseClient {
    public static String defaultTag = StringDecoder.decode(new byte[]{}, 133);
    public static String defaultLabel;

    public ServiceLocator(NameValuePair parentSL, String name) {
        super(defaultTag, defaultLabel, parentSL, name, new ClientConfig());
    }

    static {
        // decoded value is discarded
        ByteTextDecoder.decode(new byte[]{}, 114);
        defaultLabel = StringDecoder.decode(new byte[]{}, 181);
    }
}
