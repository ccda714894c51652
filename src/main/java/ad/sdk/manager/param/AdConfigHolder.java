package ad.sdk.manager.param;

import ad.core.base.common.manager.ManagerBase;
import ad.sdk.common.config.parse.AdConfig;

/** Keeps the parsed ad config once it has been read, so the splash tracking reads it only once. */
public class AdConfigHolder extends ManagerBase {
    public AdConfig config;
}
