/*
 * Inflates a news ad row and binds a PageInfo to it, as a RecyclerView delegate. Each view holder
 * sets a click listener on its container once, at creation. Bind switches every view by the item's
 * visible flag. When the row is shown, bind fills in the text and images and passes a ViewSnapshot
 * to the item's snapshot consumer; each holder builds that snapshot once.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.ext.lang.lazy.unsafeLazy
import app.model2.PageInfo
import app.model2.ViewSnapshot
import app.image.loader.ImageLoader
import app.ui.base.BaseBindingAdapter
import app.news.feed.ui.R
import app.ui.item.binding.NewsAdBinding
import app.util.text.codec.core.StringDecoder
import guard.text.cipher.core.TextCipher

class NewsAdDelegate(
    val placement: String
) : BaseBindingAdapter<PageInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView.
        return NewsAdViewHolder(inflater.inflate(R.layout.news_item_news_ad, container, false))
    }

    inner class NewsAdViewHolder(root: View) :
        BindingViewHolder<NewsAdBinding>(root) {
        // Built once, on first bind, and handed to the item's snapshot consumer
        val lazyData = unsafeLazy {
            // These views form the snapshot's child view list, while tagText goes in a separate
            // non-clickable list.
            val adChildViews = arrayListOf<View>(
                (binding as NewsAdBinding).nameText,
                (binding as NewsAdBinding).pageImage,
                (binding as NewsAdBinding).urlText,
                (binding as NewsAdBinding).labelImage,
                (binding as NewsAdBinding).actionButton
            )
            val nonClickableChildViews = arrayListOf<View>(
                (binding as NewsAdBinding).tagText
            )
            // root.rootView is read only once, at the first bind, so the snapshot keeps whatever
            // hierarchy root the row had at that moment.
            ViewSnapshot(
                placement,
                root.rootView,
                adChildViews,
                nonClickableChildViews
            )
        }

        /**
         * The listener is set once per holder, so a recycled holder keeps it when bound to another
         * item.
         */
        init {
            (binding as NewsAdBinding).container.setOnClickListener(
                MarkItemChangedListener(
                    this,
                    this@NewsAdDelegate
                )
            )
        }

        /**
         * The unchecked cast throws ClassCastException for any item that is not a PageInfo.
         */
        override fun bind(t: Any?) { t as PageInfo
            (binding as NewsAdBinding).apply {
                val item = t
                // When visible is true, every view including the container is hidden and no
                // content is set.
                if (item.visible) {
                    nameText.visibility = View.GONE
                    pageImage.visibility = View.GONE
                    badge.visibility = View.GONE
                    urlText.visibility = View.GONE
                    tagText.visibility = View.GONE
                    labelImage.visibility = View.GONE
                    actionButton.visibility = View.GONE
                    container.visibility = View.GONE
                } else {
                    // Every view is reset first, because a recycled holder may come from the
                    // hidden branch.
                    nameText.visibility = View.VISIBLE
                    pageImage.visibility = View.VISIBLE
                    badge.visibility = View.VISIBLE
                    urlText.visibility = View.VISIBLE
                    tagText.visibility = View.VISIBLE
                    labelImage.visibility = View.VISIBLE
                    actionButton.visibility = View.VISIBLE
                    container.visibility = View.VISIBLE
                    if (item.name.isNullOrEmpty()) {
                        nameText.visibility = View.GONE
                    } else {
                        nameText.visibility = View.VISIBLE
                        nameText.text = item.name
                    }
                    // Only the first page is loaded; a null or empty list passes an empty string.
                    val img = if (item.pages.isNullOrEmpty()) "" else item.pages!![0]
                    ImageLoader.instance.loadImage(pageImage, img)
                    urlText.text = item.url ?: StringDecoder.decode(byteArrayOf(), 10)
                    actionButton.text = if (item.selected) {
                        StringDecoder.decode(byteArrayOf(), 230)
                    } else {
                        TextCipher.decode(byteArrayOf(), 52)
                    }
                    ImageLoader.instance.loadImage(labelImage, item.label ?: "")
                    // Every bind of this holder passes the same snapshot instance, and a null
                    // consumer skips this step.
                    item.snapshot?.accept(lazyData.value)
                }
            }
        }
    }
}
