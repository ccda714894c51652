/*
 * Builds a new padded FrameLayout on every call and moves the item's anchor view into it.
 */
package oOOOOoO0.oOOo0Oo.oO0oO00o

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.listener.ViewCreator
import ui.model.ItemDescriptor

/** Holds an item's view inside the given padding. */
class oO00O00O(private val padding: Rect) : ViewCreator {
    override fun createView(context: Context, parent: ViewGroup, descriptor: ItemDescriptor): View =
        FrameLayout(context).apply {
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            (descriptor.anchor.parent as? ViewGroup)?.removeView(descriptor.anchor)
            // addView throws if the anchor still has a parent, so the line above first takes it
            // out of any earlier container.
            addView(descriptor.anchor)
        }
}
