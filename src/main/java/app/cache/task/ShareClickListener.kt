/*
 * Shares the single selected media item through a system chooser when clicked. It reads the
 * current selection from the MenuSelection singleton. An empty selection does nothing, and more
 * than one item only shows a toast. One item is shared by its uri when that is set; otherwise a
 * File built from its path is shared, and only if it exists. Both branches call cacheType on the
 * view model's tabs before starting the chooser from the fragment's activity.
 */
package app.cache.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.common.util.cacheType
import app.media.model.MediaItem2
import app.menu.selection.MenuSelection
import app.util.text.codec.core.StringDecoder
import app.ui.common.ToastUtils
import app.text.TextDecoder
import java.io.File
import androidx.core.content.FileProvider as FileUriProvider

class ShareClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selection = MenuSelection.getInstance().selected
        if (selection.isEmpty()) {
            return
        }
        if (selection.size > 1) {
            ToastUtils.showOnMainThread(StringDecoder.decode(byteArrayOf(), 104))
        } else {
            // The cast assumes the selected entry is a MediaItem2; any other type throws
            // ClassCastException here.
            val item = selection[0] as MediaItem2

            if (item.uri != null) {
                val tabManager = HomeFragment.getViewModel(fragment).tabs
                cacheType(tabManager)
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val act: Context = fragment.requireActivity()
                // The null check above is what lets this !! pass.
                val uri = item.uri!!
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 175))
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 44), uri)
                intent.type = StringDecoder.decode(byteArrayOf(), 11)
                val chooser = Intent.createChooser(
                      intent, StringDecoder.decode(byteArrayOf(), 144)
                )
                act.startActivity(chooser)
            } else {
                val tm = HomeFragment.getViewModel(fragment).tabs
                cacheType(tm)
                val act: Context = fragment.requireActivity()

                val file = File(item.path)
                // A missing file ends the click with no toast and no chooser.
                if (file.exists()) {

                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 196))
                    val extraKey = TextDecoder.decode(byteArrayOf(), 188)
                    // From API 24 on the file is shared through a content URI
                    val uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileUriProvider.getUriForFile(
                            baseAppComponent.appContext(), StringDecoder.decode(byteArrayOf(), 192), file
                        ) else Uri.fromFile(file)
                    // The same extra key carries either the content URI or the file-scheme URI,
                    // depending on the branch chosen above.
                    intent.putExtra(extraKey, uri)
                    intent.type = TextDecoder.decode(byteArrayOf(), 47)
                    val chooser: Intent = Intent.createChooser(
                      intent, TextDecoder.decode(byteArrayOf(), 8)
                    )
                    act.startActivity(chooser)
                }
            }
        }
    }
}
