package ads.headline;

import ad.sdk.manager.param.AdParam;

/** The message ad being opened as a splash: the one instance keeps its param while its first picture loads. */
public class SplashHolder {
    public static SplashHolder instance;
    public AdParam adParam;

    public SplashHolder() {
        instance = this;
    }
}
