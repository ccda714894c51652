/*
 * Wires multi-type feed adapters: each bind method registers a container class on the adapter,
 * builds a delegate array, and wraps a type resolver in oOOOOoO0_2, then oO0oo_2, then oO0O00o
 * together with those delegates. It then registers one o0oOo_2 session per delegate on the adapter
 * and links each session back to that adapter. ItemTypeResolver maps a PageInfo to one of the
 * string-bound delegate classes. The remaining helpers stand alone: a random ad view creator, a
 * reorder that moves the first type-1 page to the front, and a spacing decoration sized in dp.
 */
package ads.cpu.feed

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.ad.template.view.NewsImageTextAdView
import app.ad.template.view.NewsMediaPicAdView
import app.ad.template.view.VideoAdHolder
import app.binding.listener.ViewCreator
import app.model2.PageInfo
import app.model2.PageLifecycle
import app.net.model.KeyedPair
import app.news.ad.delegate.NewsAdDelegate
import app.news.ad.delegate.NewsContainerItem
import app.news.ad.delegate.NewsImageItem
import app.news.ad.delegate.NewsImageItemDelegate
import app.news.ad.delegate.NewsTextItem
import app.news.ad.delegate.NewsVideoItemDelegate
import app.news.ad.holder.ImageTextAdFactory
import app.news.ad.holder.MediaPicAdFactory
import app.news.ad.holder.MediaVideoAdFactory
import app.news.ad.holder.ModelAdFactory
import o0Oo00o0.oO0oO00o.oO0O00o.o0O00OOo
import o0Oo00o0.oO0oO00o.oO0O00o.o0oOo_2
import o0Oo00o0.oO0oO00o.oO0O00o.oO0O00o
import o0Oo00o0.oO0oO00o.oO0O00o.oO0oo_2
import o0Oo00o0.oO0oO00o.oO0O00o.oOOOOoO0_2
import o0Oo00o0.oO0oO00o.oO0O00o.oo0o0oO
import oOOOOoO0.oOOo0Oo.oO0oO00o.oO00O00O
import kotlin.reflect.KClass
import ui.model.Constants

/**
 * 多类型列表绑定工具类
 *
 * 管理 RecyclerView 适配器和多类型绑定
 */
object MultiTypeBinder {

    init {
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 228)
    }

    /**
     * 创建广告类型链接器
     */
    fun createTypeLinker(): ViewCreator =
        when ((0..2).random()) {
            // (0..2).random() yields 0, 1 or 2 with equal chance, so the else branch below is
            // never reached.
            0 -> NewsImageTextAdView()
            1 -> NewsMediaPicAdView()
            2 -> VideoAdHolder()
            else -> NewsImageTextAdView()
        }

    /**
     * 将 type 为 1 的 Page 提升到列表首位
     */
    fun promoteHeaderToFront(items: List<PageInfo>): List<PageInfo> {
        // Works on a copy, so the caller's list keeps its order.
        val list = items.toMutableList()
        var idx = -1
        var page: PageInfo? = null
        for (i in list.indices) {
            // Only the first page with type 1 is taken; later type-1 pages stay where they are.
            if (list[i].type == 1) {
                idx = i
                page = list[i]
                break
            }
        }
        // idx > 0 skips both the not-found case and a header already at index 0. It swaps rather
        // than shifts: [A, B, H] becomes [H, B, A].
        if (page != null && idx > 0) {
            list[idx] = list[0]
            list[0] = page
        }
        return list
    }

    /**
     * Fragment 上下文的 adapter 绑定
     */
    fun bindFragmentAdapter(
        fragmentActivity: FragmentActivity,
        adapter: o0O00OOo,
        feedModel: PageLifecycle?
    ) {
        // One dispatcher is shared by the container item and all four ad factories.
        val actionDispatcher = ActionDispatcher(feedModel, fragmentActivity)
        adapter.oOOOOoO0(KeyedPair::class, NewsContainerItem(fragmentActivity, actionDispatcher))
        val containerClass = Constants::class.java
        // The container class is set on the adapter before any session is registered with it.
        adapter.oOo0o0oO(containerClass)

        val delegates: Array<oo0o0oO> = arrayOf(
            ImageTextAdFactory(actionDispatcher) as oo0o0oO,
            MediaPicAdFactory(actionDispatcher) as oo0o0oO,
            MediaVideoAdFactory(actionDispatcher) as oo0o0oO,
            ModelAdFactory(actionDispatcher) as oo0o0oO
        )

        val typeLinker = oOOOOoO0_2(FragmentTypeResolver)
        val javaLinker = oO0oo_2(typeLinker)
        // The same delegates array goes to the linker and, below, to one session each, so all
        // sessions share this linker.
        val linker = oO0O00o(javaLinker, delegates, null)
        for (i in delegates.indices) {
            val session = o0oOo_2(containerClass, delegates[i], linker)
            (adapter as oOOOOoO0.oOOo0Oo.oO0oO00o.oOoOoO00.oo0o0oO.oOOo0Oo).o00o0O.o00o0O(session)
            // The adapter is attached to each session only after that session has been registered.
            session.oOOo0Oo.oO0O00o_4 = adapter
        }
    }

    /**
     * String 类型的 adapter 绑定
     */
    fun bindStringAdapter(
        activity: FragmentActivity,
        adapter: o0O00OOo,
        imageLoader: String
    ) {
        val containerClass = PageInfo::class.java
        adapter.oOo0o0oO(containerClass)

        // All five delegates receive the same imageLoader string.
        val delegates: Array<oo0o0oO> = arrayOf(
            NewsImageItem(imageLoader) as oo0o0oO,
            NewsImageItemDelegate(imageLoader) as oo0o0oO,
            NewsVideoItemDelegate(imageLoader) as oo0o0oO,
            NewsAdDelegate(imageLoader) as oo0o0oO,
            NewsTextItem(imageLoader) as oo0o0oO
        )

        // ItemTypeResolver decides which of these five delegate classes renders each PageInfo.
        val typeLinker = oOOOOoO0_2(ItemTypeResolver)
        val javaLinker = oO0oo_2(typeLinker)
        val linker = oO0O00o(javaLinker, delegates, null)
        for (i in delegates.indices) {
            val session = o0oOo_2(containerClass, delegates[i], linker)
            (adapter as oOOOOoO0.oOOo0Oo.oO0oO00o.oOoOoO00.oo0o0oO.oOOo0Oo).o00o0O.o00o0O(session)
            session.oOOo0Oo.oO0O00o_4 = adapter
        }
    }

    /**
     * 创建 RecyclerView 间距装饰
     */
    fun createItemDecoration(): ViewCreator {
        // Converts dp to pixels, rounding to the nearest pixel: at density 2.75, 5dp gives 13.75 +
        // 0.5 = 14.25, truncated to 14, and 10dp gives 28.
        val dp5 = (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt()
        val dp10 = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
        // Rect(left, top, right, bottom): 10dp of horizontal and 5dp of vertical spacing.
        return oO00O00O(Rect(dp10, dp5, dp10, dp5))
    }

    /**
     * Fragment 上下文的类型解析器
     */
    object FragmentTypeResolver : (Int, Constants) -> KClass<*> {
        override fun `invoke`(position: Int, item: Constants): KClass<*> {
            OO0o0O.oo0Oo00o.oOOOoOO.oO0oo_2.oOOOOoO0(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 155)
            )
            throw NullPointerException()
        }
    }

    /**
     * Item 类型解析器
     */
    object ItemTypeResolver : (Int, PageInfo) -> KClass<*> {
        override fun `invoke`(position: Int, model: PageInfo): KClass<*> {
            val type = model.type
            // Types 3 and 4 map straight to video and ad delegates. Every other type is decided by
            // how many pages it holds.
            return when (type) {
                3 -> NewsVideoItemDelegate::class
                4 -> NewsAdDelegate::class
                else -> {
                    // A null pages list counts as zero and falls through to the text delegate.
                    val imageCount = model.pages?.size ?: 0
                    when {
                        // Three or more pages select NewsImageItemDelegate, and one or two select
                        // NewsImageItem: a type-2 model with 2 pages maps to NewsImageItem.
                        imageCount >= 3 -> NewsImageItemDelegate::class
                        imageCount > 0 -> NewsImageItem::class
                        else -> NewsTextItem::class
                    }
                }
            }
        }
    }
}
