/*
 * Binds UpdateConfig items into RecyclerView rows. Subclasses supply the row layout and its child
 * views through overridable getters, and ItemHolder fills those views from the FeatureFlags entry
 * that matches the item's type. Colors, text sizes and typeface style come from open getters, so
 * subclasses can restyle rows without touching bind. Clicks are throttled and passed to
 * itemClickListener with the row position and its item.
 */
package app.widget.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setThrottledClickListener
import app.cleanup.binding.ColorIds
import app.antivirus.scenes.data.UpdateConfig
import app.clean.dialog.FeatureFlags
import app.ui.binding.base.BindingAdapter
import app.context.AppGlobals

open class ItemAdapter : BindingAdapter<UpdateConfig>() {

    /**
     * These are color resource ids, which bind resolves through ResourcesCompat.getColor.
     */
    open fun getHintColor(): Int = ColorIds.color_999999
    open fun getTitleColor(): Int = ColorIds.color_333333
    open fun getTitleTextSize(): Float = 15.0f
    open fun getDescriptionTextSize(): Float = 11.0f
    /**
     * Passed as the style argument to setTypeface; 0 is Typeface.NORMAL.
     */
    open fun getTitleStyle(): Int = 0

    open fun isDescriptionHidden(): Boolean = false

    /**
     * These base getters throw, and bind calls each of them. A subclass must therefore override
     * the icon, title and description getters, and also createItemView.
     */
    open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getDescriptionView(): TextView? {
        throw NullPointerException()
    }

    /**
     * Null by default, so bind skips the action text unless a subclass overrides this.
     */
    open fun getActionView(): TextView? = null

    open fun createItemView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View? {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // createItemView must return a view here, or the !! throws.
        val view = createItemView(layoutInflater, viewGroup)!!
        return ItemHolder(view)
    }

    open fun getFooterView(): View? = null

    inner class ItemHolder(view: View) : BindingViewHolder<UpdateConfig, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(view) {
        init {
            view.setThrottledClickListener { clickedView ->
                val listener = itemClickListener
                if (listener != null) {
                    // layoutPosition indexes dataSource.items directly.
                    val adapterPosition = layoutPosition
                    val item = dataSource.items[adapterPosition] as UpdateConfig
                    listener.onItemClick(clickedView, adapterPosition, item)
                }
            }
        }

        override fun bind(updateConfig: UpdateConfig) {
            // When an item's type has no FeatureFlags entry, bind returns early. The row then
            // keeps whatever its previous bind left in the views.
            val flagInfo = FeatureFlags.getInstance().findByType(updateConfig.type) ?: return

            run {
                val iconView: ImageView? = getIconView()
                if (iconView != null) {
                    // retryCount is used as a drawable resource id here.
                    iconView.setImageResource(updateConfig.retryCount)
                }
            }

            run {
                val titleView: TextView? = getTitleView()
                if (titleView != null) {
                    titleView.text = flagInfo.getInfo().title
                    titleView.textSize = getTitleTextSize()
                    titleView.setTextColor(ResourcesCompat.getColor(AppGlobals.getResources(), getTitleColor(), null))
                    titleView.setTypeface(Typeface.DEFAULT, getTitleStyle())
                }
            }

            val detail = flagInfo.getInfo().description

            run {
                val descriptionView: TextView? = getDescriptionView()
                if (descriptionView != null) {
                    // Visibility is set by two checks in order. An empty description hides the
                    // view, and isDescriptionHidden() then hides it even when there is text. For
                    // example, non-empty text with isDescriptionHidden() returning true ends up
                    // GONE.
                    if (detail.isEmpty()) {
                        descriptionView.visibility = View.GONE
                    } else {
                        descriptionView.visibility = View.VISIBLE
                    }

                    if (isDescriptionHidden()) {
                        descriptionView.visibility = View.GONE
                    }

                    descriptionView.text = flagInfo.getInfo().description
                    descriptionView.textSize = getDescriptionTextSize()
                    descriptionView.setTextColor(ResourcesCompat.getColor(AppGlobals.getResources(), getHintColor(), null))
                }
            }

            run {
                val footerView: View? = getFooterView()
                if (footerView != null) {
                    // The footer is shown only when pendingRetry is true and tagText is non-empty.
                    // Its text is set only if the footer is a TextView; otherwise only its
                    // visibility changes.
                    if (updateConfig.pendingRetry) {
                        if (flagInfo.getInfo().tagText.isNotEmpty()) {
                            if (footerView is TextView) {
                                footerView.text = flagInfo.getInfo().tagText
                            }
                            footerView.visibility = View.VISIBLE
                        } else {
                            footerView.visibility = View.GONE
                        }
                    } else {
                        footerView.visibility = View.GONE
                    }
                }
            }

            run {
                val actionView: TextView? = getActionView()
                if (actionView != null) {
                    actionView.text = flagInfo.getInfo().actionText
                }
            }
        }
    }
}
