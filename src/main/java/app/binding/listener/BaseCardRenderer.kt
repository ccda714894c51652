/*
 * Builds a card through the subclass's createCard, then fills whichever optional slots the
 * subclass returns with the descriptor's anchor, texts, image and icon, and sets a tracked click
 * listener. Each filled slot is added to a list, which goes to the descriptor's childrenByGroup
 * callback together with the parent. That callback runs at once or when the parent first attaches
 * to a window. The slot getters return null by default, so a subclass overrides only the ones its
 * layout has.
 */
package app.binding.listener

import app.util.text.codec.core.StringDecoder.decode
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import ui.model.ItemDescriptor

abstract class BaseCardRenderer : ViewCreator {

    companion object {
        init {
            decode(byteArrayOf(), 245)
        }
    }

    abstract fun createCard(ctx: Context, parent: ViewGroup, desc: ItemDescriptor): View

    open fun groupSlot(): ViewGroup? = null
    open fun imageSlot(): ImageView? = null
    open fun titleView(): TextView? = null
    open fun subtitleView(): TextView? = null
    open fun labelView(): TextView? = null
    open fun iconView(): ImageView? = null
    open fun clickTarget(): View? = null

    override fun createView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        // This runs before any slot getter is called, so the getters can return views from the
        // layout built here.
        val card = createCard(context, parent, item)

        val bound = mutableListOf<View>()

        groupSlot()?.let { slot ->
            bound.add(slot)
            slot.removeAllViews()
            (item.anchor.parent as? ViewGroup)?.removeAllViews()
            slot.addView(item.anchor)
        }

        titleView()?.let { tv ->
            bound.add(tv)
            tv.text = item.title
        }

        subtitleView()?.let { tv ->
            bound.add(tv)
            tv.text = item.subtitle
        }

        labelView()?.let { tv ->
            bound.add(tv)
            tv.text = item.label
        }

        imageSlot()?.let { iv ->
            bound.add(iv)
            ImageLoader.instance.loadStatic(iv, item.description)
        }

        iconView()?.let { iv ->
            bound.add(iv)
            val bmp = item.icon
            // A null or recycled bitmap is skipped, and the icon's visibility is then left as it
            // was.
            if (bmp != null && !bmp.isRecycled) {
                iv.visibility = View.VISIBLE
                iv.setImageBitmap(bmp)
            }
        }

        // No listener is set when clickTarget returns null.
        clickTarget()?.setOnClickListener(TrackedClickListener(item))

        // Bind the collected views once the parent is attached to a window.
        if (parent.isAttachedToWindow) {
            item.childrenByGroup?.accept(parent, bound)
        } else {
            parent.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself, so the callback runs on the first attach
                        // only.
                        parent.removeOnAttachStateChangeListener(this)
                        item.childrenByGroup?.accept(parent, bound)
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                }
            )
        }

        return card
    }
}
