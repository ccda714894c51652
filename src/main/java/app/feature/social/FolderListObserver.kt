/*
 * Observes a folder list and, on every change, builds a new FolderPopupWindow from it, setting the
 * fragment as listener of both the window and its adapter.
 */
package app.feature.social

import androidx.lifecycle.Observer
import app.R
import app.picker.popup.FolderPopupWindow

/**
 * 文件夹 list 观察者, 创建 folder pop-up window.
 */
internal class FolderListObserver<T : List<*>>(val fragment: BackgroundGalleryFragment) :
    Observer<T> {
    override fun onChanged(list: T) {
        fragment.apply {
            // The unchecked cast treats the items as FolderInfo; each change replaces the
            // fragment's previous popupWindow.
            @Suppress("UNCHECKED_CAST") popupWindow = FolderPopupWindow(requireActivity(), list as List<app.gallery.model.FolderInfo>).apply {
                animationStyle = R.style.imageFolderAnimator
                adapter.listener = fragment
                listener = fragment
            }
        }
    }
}
