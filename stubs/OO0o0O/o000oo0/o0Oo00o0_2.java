// Stand-in for kotlin.collections.CollectionsKt (mutableListOf, toMutableList, take) under its renamed name.
package OO0o0O.o000oo0;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o0Oo00o0_2 {
    private o0Oo00o0_2() {}

    @SafeVarargs
    public static <T> List<T> OO0o0O(T... elements) { return CollectionsKt.mutableListOf(elements); }

    public static <T> List<T> ooOoO0O(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }

    public static <T> List<T> oOOOOo0(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
}
