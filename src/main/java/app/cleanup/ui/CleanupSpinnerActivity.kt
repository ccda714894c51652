/*
 * Fills a spinner with five decoded labels and wires three listeners to it. onCreate sets the
 * layout, adds the labels to items, then builds an ArrayAdapter over that same list and attaches
 * it to the spinner. A touch hides the spinner, and any later focus change makes it visible again.
 * The selection callbacks do nothing.
 */
package app.cleanup.ui

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder
import core.common.res.cleanup.R

class CleanupSpinnerActivity : Activity() {
    /**
     * Rows come from this list in insertion order, so it is filled before the adapter is built.
     */
    val items = mutableListOf<String>()
    var spinner: Spinner? = null
    var adapter: android.widget.ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(core.common.res.cleanup.R.layout.cleanup_app_manager_spiner)

        // The five labels are added in this order, so spinner positions 0 to 4 match these lines
        // from top to bottom.
        items.add(StringDecoder.decode(byteArrayOf(), 162))
        items.add(StringDecoder.decode(byteArrayOf(), 42))
        items.add(StringDecoder.decode(byteArrayOf(), 139))
        items.add(ByteTextDecoder.decode(byteArrayOf(), 81))
        items.add(ByteTextDecoder.decode(byteArrayOf(), 159))

        spinner = findViewById(core.common.res.cleanup.R.id.spinner1) as Spinner
        adapter = android.widget.ArrayAdapter(this, core.common.res.cleanup.R.layout.simple_spinner_item, items)
        adapter!!.setDropDownViewResource(core.common.res.cleanup.R.layout.simple_spinner_dropdown_item)
        spinner!!.adapter = adapter

        spinner!!.onItemSelectedListener = ItemSelectedListener()
        // The touch listener returns false, so the spinner still handles the touch after being
        // hidden.
        spinner!!.setOnTouchListener(TouchHideListener)
        spinner!!.setOnFocusChangeListener(FocusVisibilityListener)
    }

    class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { }
        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }

    private object TouchHideListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent?): Boolean {
            view.visibility = View.INVISIBLE
            return false
        }
    }

    private object FocusVisibilityListener : View.OnFocusChangeListener {
        /**
         * This runs on both focus gain and loss, so any focus change undoes the hide from
         * TouchHideListener.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) { view.visibility = View.VISIBLE }
    }
}
