// Stand-in for the ad SDK's native ad bridge (JNI into a library that is not part of the sources): no position
// exists, nothing is cached or ready, so no ad is loaded or opened.
package androidx.appcompat.app.nat.vm;

public class ANat {
    public static void init() {
    }

    public static void setDebug(int debug) {
    }

    public static boolean isADLimit(String positionName) {
        return true;
    }

    public static void closeBanner(int flag) {
    }

    public static boolean isAdPositionExist(String positionName) {
        return false;
    }

    public static int loadAD(String positionName) {
        return -1;
    }

    public static int loadAD3(String positionName, int width, int height) {
        return -1;
    }

    public static void loadAllAD() {
    }

    public static void openedBanner() {
    }

    public static String getADCache(String positionName, int width, int height, int x, int y, int flag) {
        return null;
    }

    public static boolean isAdBeOpenInLevel(String positionName, int level) {
        return false;
    }

    public static boolean isADReady(String positionName) {
        return false;
    }

    public static void closeAD(String positionName) {
    }

    public static boolean nativeIsAwakenADSuitable() {
        return false;
    }

    public static void nativeOpenResult(int id, int result) {
    }

    public static void nativeOnAdClicked(int id) {
    }

    public static boolean isAdOpen(String positionName) {
        return false;
    }

    public static boolean isBannerVisible() {
        return false;
    }

    public static void nativeEventChanged(String event) {
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
    }

    public static void nativeLockStatusChange(int id, int status) {
    }

    public static void biddingEcpm(int id, int ecpm) {
    }

    public static String getStrategyName(String positionName) {
        return "";
    }
}
