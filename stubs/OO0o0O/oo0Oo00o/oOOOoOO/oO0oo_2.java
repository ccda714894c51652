// Stand-in for kotlin.jvm.internal.Intrinsics under its renamed name; hands on to the real one.
package OO0o0O.oo0Oo00o.oOOOoOO;

import kotlin.jvm.internal.Intrinsics;

public final class oO0oo_2 {
    private oO0oo_2() {}

    public static void o0Oo00o0(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void oo0o0oO(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean oO0O00o(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static String oO000(String a, Object b) { return Intrinsics.stringPlus(a, b); }

    public static void oOOOOoO0(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
