// Stands in for multitype's KotlinClassLinker made from a function (com.drakeet.multitype, served) under its renamed
// name: the function picks the delegate class of an item.
package o0Oo00o0.oO0oO00o.oO0O00o;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.KotlinClassLinker;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class oOOOOoO0_2 implements KotlinClassLinker<Object> {
    private final Function2<Integer, Object, ? extends KClass<?>> function;

    @SuppressWarnings("unchecked")
    public oOOOOoO0_2(Function2<? super Integer, ?, ? extends KClass<?>> function) {
        this.function = (Function2<Integer, Object, ? extends KClass<?>>) function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public KClass<? extends ItemViewDelegate<Object, ?>> index(int position, Object item) {
        return (KClass<? extends ItemViewDelegate<Object, ?>>) function.invoke(position, item);
    }
}
