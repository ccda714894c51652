package app.notify.main.core.http;

import app.net.config.ClientConfig;
import net.jalvovia.core.NameValuePair;
import app.network.client.ApiClientFactory;
import com.google.gson.Gson;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

    public final Gson gson = new Gson();

    /** Posts the request as JSON to the service's address under the action and returns the answer's body. */
    public String execute(Object request, String action) throws IOException {
        HttpUrl url = HttpUrl.get("https://" + endpoint + "/");
        Request call = new Request.Builder().url(url)
                .header("X-TC-Action", action)
                .header("X-TC-Version", version)
                .header("X-TC-Region", region)
                .header("X-TC-Timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .post(RequestBody.create(gson.toJson(request), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = ApiClientFactory.INSTANCE.createClient(null).newCall(call).execute()) {
            return response.body().string();
        }
    }

    /** The same, as the cartoon request names it. */
    public String postRequest(Object request, String action) throws IOException {
        return execute(request, action);
    }
}
