package app.cache.task

import androidx.lifecycle.Observer

/**
 * 提供媒体源数据为空的状态展示
 */
class EmptyStateObserver3<T>(private val holder: ImgCleanFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val newlist = o as List<*>

        if (newlist.isEmpty()) {
            ImgCleanFragment.getBinding(holder).titleView.isClickable = false
            ImgCleanFragment.getBinding(holder).titleView.alpha = 0.5F
            ImgCleanFragment.getBinding(holder).subtitleView.isClickable = false
            ImgCleanFragment.getBinding(holder).subtitleView.alpha = 0.5F
        } else {
            ImgCleanFragment.getBinding(holder).titleView.isClickable = true
            ImgCleanFragment.getBinding(holder).titleView.alpha = 1F
            ImgCleanFragment.getBinding(holder).subtitleView.isClickable = true
            ImgCleanFragment.getBinding(holder).subtitleView.alpha = 1F
        }
    }
}
