// Stands in for multitype's MultiTypeAdapter (com.drakeet.multitype, served) under the renamed name its callers
// take: oOOOOoO0 registers a delegate for an item class, oOo0o0oO drops the types registered for a class.
package o0Oo00o0.oO0oO00o.oO0O00o;

import com.drakeet.multitype.ItemViewDelegate;

import kotlin.reflect.KClass;

public class o0O00OOo extends oOOOOoO0.oOOo0Oo.oO0oO00o.oOoOoO00.oo0o0oO.oOOo0Oo {
    @SuppressWarnings("unchecked")
    public <T> void oOOOOoO0(KClass<T> clazz, ItemViewDelegate<?, ?> delegate) {
        register(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz), (ItemViewDelegate<T, ?>) delegate);
    }

    public void oOo0o0oO(Class<?> clazz) {
        getTypes().unregister(clazz);
    }
}
