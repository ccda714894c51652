package ads.core.common.config.local;

/** The ad layer's local switches: logEnabled writes each shown video's params to a file (off unless a debug build sets it). */
public class AdConfig {
    private static final AdConfig instance = new AdConfig();

    public boolean logEnabled = false;

    public static AdConfig getInstance() {
        return instance;
    }
}
