/*
 * Observes a list and, when it is empty, disables the tab layout and clean button and dims them to
 * half opacity; otherwise it re-enables both at full opacity.
 */
package app.cache.task

import androidx.lifecycle.Observer

/**
 * 提供媒体源数据为空的状态展示
 */
class EmptyStateObserver3<T>(private val holder: ImgCleanFragment) : Observer<T> {

    override fun onChanged(o: T) {
        // The observed value must be a List, or the cast throws.
        val newlist = o as List<*>

        if (newlist.isEmpty()) {
            ImgCleanFragment.getBinding(holder).tabLayout.isClickable = false
            ImgCleanFragment.getBinding(holder).tabLayout.alpha = 0.5F
            ImgCleanFragment.getBinding(holder).btnClean.isClickable = false
            ImgCleanFragment.getBinding(holder).btnClean.alpha = 0.5F
        } else {
            ImgCleanFragment.getBinding(holder).tabLayout.isClickable = true
            ImgCleanFragment.getBinding(holder).tabLayout.alpha = 1F
            ImgCleanFragment.getBinding(holder).btnClean.isClickable = true
            ImgCleanFragment.getBinding(holder).btnClean.alpha = 1F
        }
    }
}
