// Stand-in for kotlin.text.StringsKt (contains$default, equals) under its renamed name; hands on to the real one.
package OO0o0O.o000000;

import kotlin.text.StringsKt;

public final class oOOOoOO {
    private oOOOoOO() {}

    public static boolean oOOO(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean o00o0O(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean o0O0Oooo(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
