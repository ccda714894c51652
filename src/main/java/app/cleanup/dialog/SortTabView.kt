/*
 * Shows a tab label with an arrow that opens a sort dropdown below it. Each constructor inflates
 * the layout and creates one SortPopupWindow. setupWithTabLayout feeds a TabItem's label and
 * Binding list into that popup's adapter. showDropdown flips the arrow up, and the popup's dismiss
 * listener flips it back down.
 */
package app.cleanup.dialog

import lib.text.lookup.codec.TextLookup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text.format.runtime.AdUtils
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.ViewIds
import app.base.core.common.di.holder.AppComponentHolder
import app.model3.Binding

class SortTabView : LinearLayout {
    var tabName: TextView? = null
    var arrowIcon: ImageView? = null
    var dropdown: SortPopupWindow? = null
    var tabs: TabItem? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        // attachToRoot is true, so the returned view is this layout itself and the lookups search
        // the inflated children.
        val view = LayoutInflater.from(context).inflate(LayoutIds.cleanup_tabs, this, true)
        tabName = view.findViewById(ViewIds.tab_name)
        arrowIcon = view.findViewById(ViewIds.expand_icon)
        dropdown = SortPopupWindow(context).apply {
            // Runs on every dismissal, including outside touches, so the arrow state follows the
            // popup.
            setOnDismissListener {
                arrowIcon?.setBackgroundResource(DrawableIds.cleanup_icon_arrow_down_white)
            }
        }
    }

    fun showDropdown() {
        dropdown?.apply {
            // 18dp vertical offset converted to pixels
            val resources = AppComponentHolder.baseAppComponent.context().resources
            showAsDropDown(
                this@SortTabView,
                0,
                (AdUtils.callOnResources(byteArrayOf(), 40, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        arrowIcon?.setBackgroundResource(DrawableIds.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tab: TabItem?) {
        tabName?.text = tab?.label
        tabs = tab
        // A null tab returns here after the label is cleared, leaving the dropdown's previous
        // items in place.
        val items = tabs?.items ?: return
        dropdown?.run {
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Value type compared by label and items; hashCode mixes the same two fields with factor 31,
     * so equal items hash alike.
     */
    class TabItem(var label: String, var items: List<Binding>) {
        override fun toString(): String {
            // Joins fixed fragments with label and items, then a helper produces the final string.
            val builder = StringBuilder()
                .append(TextLookup.decode(byteArrayOf(), 0)).append(label)
                .append(TextLookup.decode(byteArrayOf(), 253)).append(items)
            return AdUtils.callOnBuilder(byteArrayOf(), 65, builder)
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabItem) return false
            return label == other.label && items == other.items
        }
    }
}
