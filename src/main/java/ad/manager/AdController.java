package ad.manager;

import ad.sdk.manager.param.AdParam;

/**
 * A render slot registered with AdManager2: it is marked loaded when its position loads and holds
 * the param it shows, locked while bound.
 */
public class AdController {
    public AdParam param;
    public boolean loaded;

    public void bindParam(AdParam adParam) {
        this.param = adParam;
        adParam.setLockStatus(1);
    }
}
