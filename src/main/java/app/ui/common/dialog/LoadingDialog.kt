/*
 * A centered, wrap-content loading dialog in the BaseLoadingDialog style with an optional line of
 * text driven by message. The setter stores the text and, once the text view exists, shows it or
 * hides the line. onCreate inflates the layout, keeps the text view and assigns message again, so
 * text set before the dialog is created still appears.
 */
package app.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.base.R

class LoadingDialog   constructor(context:Context) : Dialog(context, R.style.BaseLoadingDialog) {

    private var messageView: TextView? = null
    /**
     * A null or empty message sets the text view to GONE, so the dialog shrinks to the progress
     * content alone.
     */
    var message: String? = null
        set(message) {
            field = message
            // Before onCreate messageView is null, so only the field is stored.
            messageView?.let {
                if (!TextUtils.isEmpty(message)) {
                    it.text = message
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window size is set to wrap content and centered, so the dialog fits its content
        // rather than spanning the window.
        window?.run {
            attributes?.run {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        val containerView = View.inflate(context, R.layout.base_progress_loading, null).also {
            messageView = it.findViewById(R.id.loading_text_tv)
        }

        // The content layout params are also wrap-content and centered, keeping the inflated
        // layout at its natural size.
        setContentView(containerView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        })

        // apply the stored message now that the text view exists
        message = message
    }
}
