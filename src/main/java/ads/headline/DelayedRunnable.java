package ads.headline;

/**
 * Posted by the adapter five seconds after an express interstitial is shown; the first commit gives it no work
 * (the interstitial's own listener reports its show and dismissal).
 */
public class DelayedRunnable implements Runnable {
    @Override
    public void run() {
    }
}
