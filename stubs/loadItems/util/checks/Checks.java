// Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under their renamed name: hands on to them.
package loadItems.util.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String withFlag(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
