/*
 * Shows a news row with a name, a subtitle and the first page image of a PageInfo, then reports
 * the row's views to the item's snapshot consumer. The delegate inflates the row layout and gives
 * each holder its binding. In bind the holder fills the texts and starts the image load. Only when
 * the item carries a snapshot consumer does it hand over a ViewSnapshot built from the holder's
 * views, its root view and the delegate's newsKey.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.log.AdLogger
import app.news.ad.feed.R
import app.news.ad.feed.databinding.HeadlineNativeSplashManager
import app.image.loader.ImageLoader
import app.model2.PageInfo
import app.model2.ViewSnapshot
import app.ui.base.BaseBindingAdapter

class NewsImageItem(
    val newsKey: String
) : BaseBindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return ImageHolder(itemView)
    }

    inner class ImageHolder(view: View) : BaseBindingAdapter.BindingViewHolder<HeadlineNativeSplashManager>(view) {

        // UI快照：标题、副标题和图片三个视图
        val viewModel: Lazy<ViewSnapshot> = AdLogger.lazy {
            // Order is name, subtitle, then image, and only these three views go into the
            // snapshot.
            val views = arrayListOf<View>(
                (binding as HeadlineNativeSplashManager).nameView,
                (binding as HeadlineNativeSplashManager).subtitleView,
                (binding as HeadlineNativeSplashManager).imageView
            )
            // The snapshot is keyed by newsKey, anchored at the row's root view, and starts with
            // an empty extra list.
            ViewSnapshot(newsKey, view.rootView, views, ArrayList())
        }

        override fun bind(item: Any?) {
            // The cast throws if this delegate is handed an item that is not a PageInfo.
            val data = item as PageInfo
            (binding as HeadlineNativeSplashManager).nameView.text = data.name
            (binding as HeadlineNativeSplashManager).subtitleView.text = data.subtitle
            val imagePath = data.pages?.getOrNull(0) ?: ""  // 使用第一张图片，没有则为空
            // Runs on every bind, including with the fallback path, so the image view is always
            // given the current item's path.
            ImageLoader.instance.loadImage((binding as HeadlineNativeSplashManager).imageView, imagePath)

            // 注册UI快照（使用懒加载的viewModel）
            data.snapshot?.accept(viewModel.value)
        }
    }
}
