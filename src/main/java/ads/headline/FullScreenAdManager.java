package ads.headline;

/** The Pangle interstitial videos ("plaqueVideo"), asked at the screen's size. */
public class FullScreenAdManager extends AdHost {
    public int imageWidth;
    public int imageHeight;
}
