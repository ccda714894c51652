/*
 * Handles a tap on an image item. It always logs the tapped position. When the position differs
 * from the activity's selectedIndex, it dispatches two events, moves the adapter's highlight, and
 * pushes the item's url and name into coverPath and title on the edit view model.
 */
package app.background.edit.handler

import android.view.View
import app.cache.throttle.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.gallery.adapter.ImagePickerAdapter
import app.camera.image.LogProvider as AppLogger
import app.text.codec.runtime.impl.TextUtil
import com.tracking.params.builder.util.ext.toParams
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import app.background.edit.BackgroundEditActivity

class FolderItemClickListener(private val viewModel: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        AppLogger.getInstance().logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 91) + position)
        // Tapping the item that is already selected stops after the log, so no events are
        // dispatched and no refresh happens.
        if (viewModel.selectedIndex != position) {
            EventDispatcher.dispatch(TextUtil.decrypt(byteArrayOf(), 213))
            EventDispatcher.dispatch(oO0O00o.oO0oOO00(byteArrayOf(), 153), toParams(Pair(oO0O00o.oO0oOO00(byteArrayOf(), 31), viewModel.items[position].name)))
            (adapter as ImagePickerAdapter).selectedPosition = position
            viewModel.selectedIndex = position
            // A full refresh redraws both the previously highlighted row and the newly highlighted
            // one.
            adapter.notifyDataSetChanged()
            viewModel.editViewModel.coverPath.value = viewModel.items[position].url
            viewModel.editViewModel.title.value = viewModel.items[position].name
        }
    }
}
