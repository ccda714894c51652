/*
 * Holds one section: an optional header showing the element's name, and a RecyclerView whose
 * adapter receives the element's items. Subclasses build the content view and return the header,
 * the RecyclerView and the RecommendListAdapter; bindData fills them.
 */
package app.widget.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.store.ElementInfo
import app.widget.adapter.RecommendListAdapter

abstract class SectionHolder(context: Context) :
    BaseItemHolder<ElementInfo>(context) {

    lateinit var presenter: ItemAdapter
    lateinit var layoutManager: RecyclerView.ItemDecoration

    override fun createView(context: Context): View {
        return createContentView()
    }

    open fun getHeaderView(): TextView? = null

    abstract fun createContentView(): View
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getListAdapter(): RecommendListAdapter?

    open fun bindData(context: Context, data: Any) {
        // data must be an ElementInfo; any other type throws ClassCastException.
        val elementInfo = data as ElementInfo

        val header = getHeaderView()
        if (header != null) {
            // An empty name hides the header instead of showing blank text.
            if (elementInfo.name.isEmpty()) {
                header.visibility = View.GONE
            } else {
                header.visibility = View.VISIBLE
                header.text = elementInfo.name
            }
        }

        val recyclerView = getRecyclerView()
        if (recyclerView != null) {
            val adapter = getListAdapter()
            if (adapter != null) {
                // items must be non-null once both the RecyclerView and the adapter exist, or the
                // !! throws.
                val items = elementInfo.items!!
                adapter.setItems(items)
                recyclerView.adapter = adapter
                val recyclerAdapter = recyclerView.adapter
                recyclerAdapter?.notifyDataSetChanged()
            }
        }
    }
}
