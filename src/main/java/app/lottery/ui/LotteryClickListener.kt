/*
 * Handles taps on a row's small red packet button. It logs a tracking event for rows 0 to 2 and
 * clears that record's drawn flag in the fragment's records and in the view model's current state.
 * It then opens the confirm dialog and refreshes the view model. Taps on any other child view are
 * ignored.
 */
package app.lottery.ui

import android.view.View
import app.settings.scale.SliderController
import com.app.main.lottery.R
import app.cache.throttle.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.text.codec.bytes.decoder.ByteTextDecoder

/**
 * 点击事件处理器
 */
class LotteryClickListener(
    private val presenter: LotteryDialFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Rows beyond position 2 log no event but still go through the rest of the steps.
            when (position) {
                0 -> EventDispatcher.EventTracker.logEvent(ByteTextDecoder.decode(byteArrayOf(), 209))
                1 -> EventDispatcher.EventTracker.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 184))
                2 -> EventDispatcher.EventTracker.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 39))
            }
            // notifyItemChanged rebinds only this row, so the flag is cleared first.
            presenter.records[position].drawn = false
            adapter.notifyItemChanged(position)

            presenter.showConfirmDialog(presenter.records[position].index, SliderController.instance.computeProgress())

            // The current state can be null, and then only the fragment's records change. The
            // position must exist in both lists, or the indexing throws.
            val originalState = presenter.viewModel.stateHolder.current()
            originalState?.let {
                val itemsList = it.items
                itemsList[position].drawn = false
            }

            presenter.viewModel.refresh()
        }
    }
}
