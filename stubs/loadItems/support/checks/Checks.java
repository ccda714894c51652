// Stand-in for Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the
// renamed names the vendor settings launchers call: hands on to it.
package loadItems.support.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void log(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void getValue(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
