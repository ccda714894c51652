/*
 * HTTP client whose operation and endpoint strings come from class-wide fields set when the class
 * loads. The constructor passes them along with the config pair, a path and a new ClientConfig to
 * BaseClient.
 */
package app.request2;

import app.notify.main.core.http.BaseClient;
import net.jalvovia.core.NameValuePair;
import app.net.config.ClientConfig;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class ServiceRequest extends BaseClient {

    public static String operation = StringDecoder.decode(new byte[]{}, 12);
    public static String endpoint;

    static {
        ByteTextDecoder.decode(new byte[]{}, 167);
        endpoint = ByteTextDecoder.decode(new byte[]{}, 113);
    }

    public ServiceRequest(NameValuePair config, String path) {
        // The static fields are filled before any constructor runs, so every instance gets the
        // same operation and endpoint.
        super(operation, endpoint, config, path, new ClientConfig());
    }
}
