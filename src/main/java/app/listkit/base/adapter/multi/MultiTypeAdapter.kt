package app.listkit.base.adapter.multi

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.listkit.base.adapter.multi.entity.MultiTypeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose rows take the layout registered for their item's kind ([addItemType]). */
abstract class MultiTypeAdapter<T : MultiTypeItem, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    /** The rows, as the pages read them. */
    val items: MutableList<T> get() = data

    /** The item click listener, under the name the pages set it by. */
    var o0Oo00o0_4: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    /** Replaces the rows. */
    fun oO0oO00o(list: Collection<T>?) = setList(list)

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) = layouts.put(type, layoutResId)

    override fun getDefItemViewType(position: Int): Int = data[position].getItemType()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layouts.get(viewType))
}
