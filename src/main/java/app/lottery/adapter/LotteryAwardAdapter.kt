/*
 * Binds each lottery item to one list row. It builds a title from the index, amount and rank, then
 * colours the title's tail by whether amount equals rank. It sets the button's background, text
 * and enabled state from the drawn flag and that same comparison, picks one of two icons by index,
 * and writes a subtitle around the rank. Button taps reach the base adapter's child-click
 * listener.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.base.adapter.BaseScanStatusView
import app.lottery.binding.lottery.R
import app.lottery.ui.model.LotteryState
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryAwardAdapter (sourceData: MutableList<LotteryState.LotteryItem>) : BaseScanStatusView(R.layout.lottery_layout_lottery_award, sourceData) {
    init {
        // Registering this id sends taps on the button to the adapter's child-click listener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryState.LotteryItem) {
        val amount = item.amount
        val rank = item.rank
        // The title is the index, a separator from the decoder call, the amount, then "/rank". For
        // example, index 2, amount 3 and rank 5 give the index, the separator, then "3/5".
        val title = "${item.index}${o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 47)}$amount" + "/${rank}"

        val spannableString = SpannableString(title)
        if (amount == rank) {
            // Colouring starts one character after the first match of the searched text. If there
            // is no match, indexOf returns -1, the start becomes 0, and the span covers the whole
            // title.
            val index = title.indexOf(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 199)) + 1
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)), index, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val index = title.indexOf(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 221)) + 1
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), index, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)

        // Only drawn items get an enabled button. Undrawn items are always disabled, and they get
        // the separate disabled background only when amount has reached rank.
        if (item.drawn) {
            holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg).setText(R.id.lottery_small_red_packet_btn, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 13)).setEnabled(R.id.lottery_small_red_packet_btn, true)
        } else {
            if (amount == rank) {
                holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_dis_bg).setText(R.id.lottery_small_red_packet_btn, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 88)).setEnabled(R.id.lottery_small_red_packet_btn, false)
            } else {
                holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg).setText(R.id.lottery_small_red_packet_btn, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 210)).setEnabled(R.id.lottery_small_red_packet_btn, false)
            }
        }

        // Only index 1 shows the small icon; every other index, including 0 or negatives, shows
        // the big one.
        if (item.index == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        holder.setText(R.id.lottery_small_red_packet_sub_title, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 48) + item.rank + o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 116))
    }
}
