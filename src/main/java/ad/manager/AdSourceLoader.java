package ad.manager;

import ad.sdk.manager.param.AdParam;

/**
 * An ad platform adapter as the manager drives it: found by its name, it opens and closes the ads
 * of its agent.
 */
public abstract class AdSourceLoader extends Session {
    public abstract String getName();

    public abstract void openAD(AdParam adParam, AdContainer adContainer);

    public abstract void closeAD(AdParam adParam);
}
