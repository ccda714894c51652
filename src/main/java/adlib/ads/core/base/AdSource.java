package adlib.ads.core.base;

/** One ad platform's account as the engine hands it to the adapter: the platform's app id. */
public class AdSource {
    private final String appId;

    public AdSource(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
