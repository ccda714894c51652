/*
 * Binds rows of a RecyclerView list in which each SortKey item shows an icon, a title and a delay
 * in milliseconds. bind reads the item's status and shows one of three views: a spinner, a label
 * for the delay's range plus the number, or a red error value. The adapter-wide showDelayText flag
 * gates all of this and forces the spinner when it is off. The label ranges in bind and the color
 * ranges in colorForDelay use the same bounds (0–30, 31–50, 51–100, 101–200, 201–500), so label
 * and color stay in step.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.core.scenes.databinding.DelayItemViews
import app.antivirus.scenes.data.SortKey
import app.ui.binding.base.BindingAdapter

class HostDelayAdapter : BindingAdapter<SortKey>() {

    /**
     * When false, bind shows the spinner for every row whatever its status; the flag is read at
     * bind time, so rows already on screen keep their look until they are bound again.
     */
    @JvmField
    var showDelayText = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return HostDelayHolder(view)
    }

    inner class HostDelayHolder(itemView: View) :
        BindingViewHolder<SortKey, DelayItemViews>(itemView) {

        override fun bind(item: SortKey) {
            val b = binding as DelayItemViews
            // item.group is passed as a drawable resource id and item.key becomes the title.
            b.iconImage.setImageResource(item.group)
            b.titleText.text = item.key

            if (!showDelayText) {
                showLoading()
                return
            }

            // Status 1 shows the spinner, 2 shows the delay held in refCount, and any other value
            // shows the error state.
            when (item.status) {
                1 -> showLoading()
                2 -> {
                    val delayMs = item.refCount
                    // Any negative refCount goes to the error view, even with status 2.
                    if (delayMs <= -1) {
                        showErrorState(item)
                    } else {
                        // The label follows the range of delayMs; for example 75 falls in 51..100,
                        // and colorForDelay gives it green_7acc9c.
                        b.statusText.text = when {
                            delayMs < 0 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 237)
                            delayMs in 0..30 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 111)
                            delayMs in 31..50 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 191)
                            delayMs in 51..100 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 213)
                            delayMs in 101..200 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 165)
                            delayMs in 201..500 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 117)
                            else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 88)
                        }
                        b.statusText.visibility = View.VISIBLE
                        b.statusText.setTextColor(colorForDelay(this@HostDelayAdapter,delayMs, b.statusText))
                        b.statusText.background = null
                        // Hiding the spinner and showing the value undo what showLoading set on a
                        // reused holder.
                        b.progressBar.visibility = View.GONE
                        b.valueText.text = delayMs.toString()
                        b.valueText.setTextColor(ResourcesCompat.getColor(b.valueText.resources, R.color.primaryTextColor, null))
                        b.valueText.visibility = View.VISIBLE
                    }
                }
                else -> showErrorState(item)
            }
        }

        /**
         * Hides the status label but keeps its space (INVISIBLE, not GONE), shows the spinner and
         * sets placeholder value text; valueText visibility stays as an earlier bind left it.
         */
        fun showLoading() {
            val b = binding as DelayItemViews
            b.statusText.visibility = View.INVISIBLE
            b.progressBar.visibility = View.VISIBLE
            b.valueText.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 190)
            b.valueText.setTextColor(ResourcesCompat.getColor(b.valueText.resources, R.color.primaryTextColor, null))
            // No valueText background
        }

        /**
         * With showDelayText off, the status label leaves the layout; with it on, the label gets
         * the error text and a color from refCount, red for any negative value (-1 falls to the
         * else branch of colorForDelay).
         */
        fun showErrorState(item: SortKey) {
            val b = binding as DelayItemViews
            if (showDelayText) {
                b.statusText.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 187)
                b.statusText.visibility = View.VISIBLE
                b.statusText.setTextColor(colorForDelay(this@HostDelayAdapter,item.refCount, b.statusText))
            } else {
                b.statusText.visibility = View.GONE
            }
            b.progressBar.visibility = View.GONE
            b.valueText.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 231)
            // Each path sets the value color explicitly, because a recycled holder may still carry
            // red from an earlier error bind.
            b.valueText.setTextColor(ResourcesCompat.getColor(b.valueText.resources, R.color.textRed, null))
            b.valueText.visibility = View.VISIBLE
            // No valueText background
        }
    }

    companion object {
        // Picks the text color for a delay in ms; negative or very large delays are red
        @JvmStatic
        fun colorForDelay(adapter: HostDelayAdapter, delayMs: Int, tv: View): Int {
            val res = tv.context.resources
            return when {
                delayMs in 0..30 -> {
                    ResourcesCompat.getColor(res, R.color.green_15b464, null)
                }
                delayMs in 31..50 -> {
                    ResourcesCompat.getColor(res, R.color.green_60c48b, null)
                }
                delayMs in 51..100 -> {
                    ResourcesCompat.getColor(res, R.color.green_7acc9c, null)
                }
                delayMs in 101..200 -> {
                    ResourcesCompat.getColor(res, R.color.red_f59285, null)
                }
                delayMs in 201..500 -> {
                    ResourcesCompat.getColor(res, R.color.red_f47f6f, null)
                }
                else -> {
                    ResourcesCompat.getColor(res, R.color.textRed, null)
                }
            }
        }
    }
}
