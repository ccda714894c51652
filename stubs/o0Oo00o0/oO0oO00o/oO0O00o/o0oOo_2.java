// Stands in for multitype's Type (com.drakeet.multitype, served) under its renamed name: the served Type of an item
// class, its delegate (oOOo0Oo) and linker.
package o0Oo00o0.oO0oO00o.oO0O00o;

import com.drakeet.multitype.Linker;
import com.drakeet.multitype.Type;

public final class o0oOo_2 {
    public final oo0o0oO oOOo0Oo;
    public final Type<Object> type;

    @SuppressWarnings("unchecked")
    public o0oOo_2(Class<?> clazz, oo0o0oO delegate, Linker<?> linker) {
        oOOo0Oo = delegate;
        type = new Type<>((Class<Object>) clazz, delegate, (Linker<Object>) linker);
    }
}
