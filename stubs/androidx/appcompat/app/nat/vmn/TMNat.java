// Stand-in for the ad SDK's native tracking bridge (JNI into a library that is not part of the sources): with no
// library there is nothing to start.
package androidx.appcompat.app.nat.vmn;

public class TMNat {
    public static void init() {
    }
}
