package app.notify.main.core.http;

import app.net.config.ClientConfig;
import net.jalvovia.core.NameValuePair;

/** Base of the signed API clients: the service's name and version, the credential, the region and the client settings. */
public class BaseClient {
    public final String endpoint;
    public final String version;
    public final NameValuePair credential;
    public final String region;
    public final ClientConfig config;

    public BaseClient(String endpoint, String version, NameValuePair credential, String region, ClientConfig config) {
        this.endpoint = endpoint;
        this.version = version;
        this.credential = credential;
        this.region = region;
        this.config = config;
    }
}
