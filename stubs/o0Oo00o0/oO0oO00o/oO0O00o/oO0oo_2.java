// Stands in for multitype's JavaClassLinker made from a KotlinClassLinker (com.drakeet.multitype, served) under its
// renamed name.
package o0Oo00o0.oO0oO00o.oO0O00o;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;
import com.drakeet.multitype.KotlinClassLinker;

import kotlin.jvm.JvmClassMappingKt;

public final class oO0oo_2 implements JavaClassLinker<Object> {
    private final KotlinClassLinker<Object> linker;

    public oO0oo_2(KotlinClassLinker<Object> linker) {
        this.linker = linker;
    }

    @Override
    public Class<? extends ItemViewDelegate<Object, ?>> index(int position, Object item) {
        return JvmClassMappingKt.getJavaClass(linker.index(position, item));
    }
}
