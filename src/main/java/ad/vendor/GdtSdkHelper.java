package ad.vendor;

import com.qq.e.comm.managers.GDTAdSdk;

import ad.manager.AdManager;

/** Starts the GDT SDK with the app id before its first splash. */
public class GdtSdkHelper {
    public static void init(String appId) {
        GDTAdSdk.init(AdManager.getManager().application, appId);
    }
}
