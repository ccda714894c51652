// Stand-in for the ad SDK's native app-info bridge (JNI into a library that is not part of the sources): without
// the library no id, key, channel or serial is known, so each is empty and the ad flag is 0 (ads refused).
package androidx.appcompat.app.nat.vmn;

public class Utils {
    public static String get_appid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_appname() { return ""; }
    public static String get_prjid() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_package_name() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_androidid() { return ""; }
    public static String get_ext_path() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_app_ver() { return ""; }
    public static String getChannel() { return ""; }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
    public static int getAFlag() { return 0; }
    public static void setDB(int debug) { }
    public static long getElapsedRealtime() { return android.os.SystemClock.elapsedRealtime(); }
}
