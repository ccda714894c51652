package ad.manager;

/**
 * Runs a while after a plaque or video opens: a banner meant to be visible is shown again, which
 * hides it while a plaque is up.
 */
public class OpenAlreTecTask implements Runnable {
    private final AdManager adManager;

    public OpenAlreTecTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        if (adManager.bannerVisibility == 1) {
            adManager.showBanner();
        }
    }
}
