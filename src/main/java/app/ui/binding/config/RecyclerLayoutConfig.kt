package app.ui.binding.config

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.data.UpdateConfig
import app.widget.adapter.RecommendListAdapter
import app.widget.holder.SectionHolder

/** A menu section shown as a grid of [spanCount] columns, its entries drawn by the section's presenter. */
class RecyclerLayoutConfig(context: Context, private val spanCount: Int) : SectionHolder(context) {
    private lateinit var recyclerView: RecyclerView
    private var listAdapter: RecommendListAdapter? = null

    override fun createContentView(): View {
        recyclerView = RecyclerView(context)
        recyclerView.isNestedScrollingEnabled = false
        return recyclerView
    }

    override fun getRecyclerView(): RecyclerView? {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.addItemDecoration(layoutManager)
        }
        return recyclerView
    }

    override fun getListAdapter(): RecommendListAdapter? {
        return listAdapter ?: RecommendListAdapter().also {
            it.register(UpdateConfig::class.java, presenter)
            listAdapter = it
        }
    }
}
