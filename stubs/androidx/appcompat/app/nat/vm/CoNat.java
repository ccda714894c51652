// Stand-in for the ad SDK's native config bridge (JNI into a library that is not part of the sources): with no
// library there is no config to refresh.
package androidx.appcompat.app.nat.vm;

public class CoNat {
    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }
}
