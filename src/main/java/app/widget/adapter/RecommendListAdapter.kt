package app.widget.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter of the recommend and tools lists: a multitype adapter whose item delegates take any item. */
open class RecommendListAdapter : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAny")
    fun <T> register(clazz: Class<T>, binder: ItemViewDelegate<*, *>) = register(clazz, binder as ItemViewDelegate<T, *>)

    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAnyKClass")
    fun <T : Any> register(clazz: kotlin.reflect.KClass<T>, binder: ItemViewDelegate<*, *>) = register(clazz.java, binder as ItemViewDelegate<T, *>)

    fun <T> registerBinder(clazz: Class<T>, binder: ItemViewDelegate<*, *>) = register(clazz, binder)

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        items = list
    }
}
