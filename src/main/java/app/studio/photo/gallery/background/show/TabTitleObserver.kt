package app.studio.photo.gallery.background.show

import ObserverRegistry.lifecycle.ChangeObserver
import app.download.model.ImageList
import app.background.model.show.BackgroundTabFragment

/**
 * 图片列表观察者：把图片列表和页签标题交给页签的 ViewModel
 * @param T 观察者数据类型，这里为：[ImageList]
 * @property _owner [BackgroundTabFragment] 实例
 */
class TabTitleObserver<T>(
    private val _owner: BackgroundTabFragment,
    private val tabTitle: String?
) : ChangeObserver<Any?> {

    /**
     * 图片列表变更的回调
     *
     * @param source [ImageList] 回调的数据
     */
    override fun onChanged(source: Any?) {
        val imageList = source as ImageList
        val showInfoViewModel = _owner.changeBgViewModel
        showInfoViewModel.buildPages(imageList, tabTitle!!)
    }
}
