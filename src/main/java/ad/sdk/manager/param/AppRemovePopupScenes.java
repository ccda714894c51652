package ad.sdk.manager.param;

/**
 * Posted when a full-screen ad starts opening: if its platform has still not reported the show when this runs,
 * the param is marked shown itself.
 */
public class AppRemovePopupScenes implements Runnable {
    private final AdParam param;

    public AppRemovePopupScenes(AdParam param) {
        this.param = param;
    }

    @Override
    public void run() {
        if (!param.shown && !param.destroyed) {
            param.onAdShown();
        }
    }
}
