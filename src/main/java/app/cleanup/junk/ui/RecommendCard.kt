/*
 * Shows a list of feature entries in a RecyclerView inside a card. createView inflates and binds
 * the layout, then sets up a list adapter that draws every entry through a scene adapter, whose
 * clicks go to a handler built from this card. bindData later swaps in the items. createView must
 * run before bindData, because bindData reads the lateinit adapter that createView assigns.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.toolbox.app.R
import com.toolbox.app.databinding.RecommendHolder
import app.clean.home.feature.data.FeatureInfo as BaseCleanHelper
import app.scenes.adapter.SceneLandingAdapter
import oOOOOoO0.oO0o0000.o0Oo00o0.oO0o000_2

/**
 * 推荐列表卡片，用 RecyclerView 展示 [BaseCleanHelper] 列表
 */
class RecommendCard(context: Context) : BaseCard<List<BaseCleanHelper>>(context) {
    lateinit var holder: RecommendHolder
    lateinit var adapter: MultiTypeAdapter

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        setView(view)
        holder = DataBindingUtil.bind(view)!!

        // Fills the parent's width and wraps the content height, so the card grows with the number
        // of rows.
        val marginLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView.layoutParams = marginLayoutParams

        holder.recyclerView.apply {
            val listAdapter = app.widget.adapter.RecommendListAdapter()
            // This is kept in the card's own field so bindData can reach it; inside apply, a bare
            // adapter would mean the RecyclerView's property.
            this@RecommendCard.adapter = listAdapter
            val clickListener = ClickHandler(this@RecommendCard)
            val sceneAdapter = SceneLandingAdapter().also { it.itemClickListener = clickListener }
            // Every BaseCleanHelper item in the list is laid out by sceneAdapter.
            listAdapter.register(BaseCleanHelper::class, sceneAdapter)

            layoutManager = oO0o000_2(1, false).also { it.o00o0OO0(1) }
            adapter = this@RecommendCard.adapter
        }
        return contentView
    }


    override fun bindData(context: Context, e: List<BaseCleanHelper>) {
        // The whole list is replaced and redrawn at once, so an empty list leaves the card with no
        // rows.
        adapter.items = e
        adapter.notifyDataSetChanged()
    }
}
