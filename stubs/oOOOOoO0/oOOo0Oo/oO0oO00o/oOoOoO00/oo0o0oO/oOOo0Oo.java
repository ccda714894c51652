// Stands in for multitype's MultiTypeAdapter (com.drakeet.multitype, served) under its renamed name; o00o0O is its
// types, whose o00o0O registers a type with this adapter.
package oOOOOoO0.oOOo0Oo.oO0oO00o.oOoOoO00.oo0o0oO;

import com.drakeet.multitype.MultiTypeAdapter;

import o0Oo00o0.oO0oO00o.oO0O00o.o0oOo_2;

public class oOOo0Oo extends MultiTypeAdapter {
    public final TypeRegistry o00o0O = new TypeRegistry();

    public final class TypeRegistry {
        public void o00o0O(o0oOo_2 type) {
            register$multitype(type.type);
        }
    }
}
