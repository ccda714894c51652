/*
 * Rebuilds the background page's tabs from a new tag list. Each tag gets a BackgroundTabFragment,
 * and then the view pager adapter is told to refresh.
 */
package app.studio.photo.gallery.background.show

import ObserverRegistry.lifecycle.ChangeObserver
import ObserverRegistry.text.codec.TextLookup.StringDecoder
import app.background.model.show.BackgroundFragment
import app.background.model.show.BackgroundTabFragment

/**
 * 标签列表更新观察者：基于标签列表构建每个页签的 [BackgroundTabFragment]
 *
 * @param T 观察数据类型（List<String>）
 * @property _owner 持有的背景页 Fragment
 */
class TagListObserver<T>(
    private val _owner: BackgroundFragment
) : ChangeObserver<Any?> {

    /**
     * 标签列表变化回调
     *
     * @param source List<String> 标签数组
     */
    override fun onChanged(source: Any?) {
        val tags = source as List<String>
        // Both lists are cleared first so they stay index-aligned, with one page per tag. A
        // duplicate tag yields a duplicate tab.
        _owner.pageList.clear()
        _owner.tagList.clear()
        tags.forEach { tag ->
            _owner.tagList.add(tag)
            _owner.pageList.add(
                BackgroundTabFragment.newInstance(StringDecoder.decode(byteArrayOf(), 125), tag)
            )
        }
        val focusPage = _owner.binding.viewPager
        // No refresh happens if the pager has no adapter yet.
        focusPage.adapter?.notifyDataSetChanged()
    }
}
