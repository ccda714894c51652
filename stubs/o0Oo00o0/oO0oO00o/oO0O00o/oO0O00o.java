// Stands in for multitype's ClassLinkerBridge (com.drakeet.multitype, served; internal there) under its renamed name:
// the Linker that turns the delegate class a JavaClassLinker picks into its index among the delegates.
package o0Oo00o0.oO0oO00o.oO0O00o;

import com.drakeet.multitype.JavaClassLinker;
import com.drakeet.multitype.Linker;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class oO0O00o implements Linker<Object> {
    private final JavaClassLinker<Object> javaClassLinker;
    private final oo0o0oO[] delegates;

    public oO0O00o(JavaClassLinker<Object> javaClassLinker, oo0o0oO[] delegates, DefaultConstructorMarker marker) {
        this.javaClassLinker = javaClassLinker;
        this.delegates = delegates;
    }

    @Override
    public int index(int position, Object item) {
        Class<?> indexedClass = javaClassLinker.index(position, item);
        for (int i = 0; i < delegates.length; i++) {
            if (delegates[i].getClass() == indexedClass) return i;
        }
        throw new IndexOutOfBoundsException("The delegates'(" + Arrays.toString(delegates)
                + ") you registered do not contain this " + indexedClass.getName() + ".");
    }
}
