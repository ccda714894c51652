/*
 * Handles a tap on a gallery item for BackgroundGalleryFragment: it logs the position and the
 * external storage path, reports an event, then shows a dialog through DialogLauncher. When the
 * dialog callback yields Kind.PATH_FINDER, the fragment's keyword picks the branch. With no
 * keyword, it routes through ARouter with selectedIndex, pageIndex, title, subtitle and the item's
 * text, then finishes the activity. Otherwise it puts the text into the activity view model's
 * description and dismisses the fragment, and any other Kind does nothing.
 */
package app.feature.social

import android.os.Environment
import android.view.View
import app.ad.dialog.DialogLauncher
import app.camera.image.LogProvider
import app.report.EventReporter
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.jalvovia.attribute.Kind

/**
 * Folder item 点击的 callback：弹出 dialog，确认后跳转下一页，或把 text 交给 activity 的 ViewModel 并关闭.
 */
internal class FolderItemClickListener(val fragment: BackgroundGalleryFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.apply {
            LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 197) + position)
            LogProvider.getLogger().log(
                StringDecoder.decode(byteArrayOf(), 17) + Environment.getExternalStorageDirectory().absolutePath
            )
            EventReporter.report(TextDecoder.decode(byteArrayOf(), 173))

            // Throws if images holds no list yet or position is out of range; a null text becomes
            // an empty string, so both branches get a non-null value.
            val text = viewModel.images.value!![position].text ?: ""
            DialogLauncher.show(TextDecoder.decode(byteArrayOf(), 56), childFragmentManager) {
                when (it) {
                    Kind.PATH_FINDER -> {
                        /**
                         * 没有 keyword 时跳转下一页，否则把 text 回传
                         */
                        if (keyword.isNullOrEmpty()) {
                            // Navigation and finish run only while the activity is not already
                            // finishing.
                            if (requireActivity().isFinishing.not()) {
                                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 204)).withInt(
                                    TextDecoder.decode(byteArrayOf(), 54), selectedIndex
                                ).withInt(StringDecoder.decode(byteArrayOf(), 162), pageIndex)
                                    .withString(TextDecoder.decode(byteArrayOf(), 174), title)
                                    .withString(StringDecoder.decode(byteArrayOf(), 240), subtitle)
                                    .withString(TextDecoder.decode(byteArrayOf(), 145), text).navigation()

                                // Finishing after navigation takes the current activity off the
                                // back stack, so back from the new page does not return here.
                                requireActivity().finish()
                            }
                        } else {
                            // Both the activity view model write and the dismissal happen inside
                            // the dialog callback, after the user has chosen.
                            activityViewModelLazy.value.description.value = text
                            // Allowing state loss lets the dismissal go ahead without throwing
                            // even if the fragment's state was already saved.
                            dismissAllowingStateLoss()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
