package app.request2;

import app.net.api.core.http.HttpRequest;
import app.net.api.core.http.RequestConfig;
import app.net.config.ClientConfig;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class ServiceRequest extends HttpRequest {

    public static String operation = StringDecoder.decode(new byte[]{}, 12);
    public static String endpoint;

    static {
        ByteTextDecoder.decode(new byte[]{}, 167);
        endpoint = ByteTextDecoder.decode(new byte[]{}, 113);
    }

    public ServiceRequest(RequestConfig config, String path) {
        super(operation, endpoint, config, path, new ClientConfig());
    }
}
