/*
 * Shows a text-only news row with the name, path and subtitle of a PageInfo, then reports the
 * row's views to the item's snapshot consumer. The delegate inflates the row layout. In bind each
 * holder fills the three texts. Only when the item carries a snapshot consumer does it pass a
 * ViewSnapshot built from those views, the root view and the delegate's newsKey.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.log.AdLogger
import app.news.ad.feed.R
import app.news.ad.feed.databinding.RedPacketDialogBinding
import app.model2.PageInfo
import app.model2.ViewSnapshot
import app.ui.base.BaseBindingAdapter

class NewsTextItem(
    val newsKey: String
) : BaseBindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.news_item_news, parent, false)
        return TextHolder(itemView)
    }

    inner class TextHolder(view: View) : BaseBindingAdapter.BindingViewHolder<RedPacketDialogBinding>(view) {

        // UI快照：标题、路径和副标题三个视图
        val viewModel: Lazy<ViewSnapshot> = AdLogger.lazy {
            // Order is name, path, then subtitle, and these three views are all the snapshot
            // tracks.
            val views = arrayListOf<View>(
                (binding as RedPacketDialogBinding).nameView,
                (binding as RedPacketDialogBinding).pathView,
                (binding as RedPacketDialogBinding).subtitleView
            )
            // Keyed by newsKey and anchored at the row's root view, with an empty extra list.
            ViewSnapshot(newsKey, view.rootView, views, ArrayList())
        }

        override fun bind(item: Any?) {
            // The cast throws for any item that is not a PageInfo, so only PageInfo rows may be
            // routed here.
            val data = item as PageInfo
            (binding as RedPacketDialogBinding).nameView.text = data.name
            (binding as RedPacketDialogBinding).pathView.text = data.path
            (binding as RedPacketDialogBinding).subtitleView.text = data.subtitle

            // 注册UI快照（使用懒加载的viewModel）
            data.snapshot?.accept(viewModel .value)
        }
    }
}
