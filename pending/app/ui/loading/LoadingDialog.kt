/*
 * Shows a centered loading dialog with an optional text message. The caller sets message before
 * the dialog is created, since it is read only in onCreate. onCreate sizes the window to wrap its
 * content, inflates the loading layout, finds its text view and shows that view only when message
 * has text.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.AdController
import app.databinding.AdParam
import app.databinding.AppRemovePopupScenes

/**
 * 自定义的对话框类，用于展示加载进度信息。
 * @param context 上下文对象，用于初始化对话框。
 */
class LoadingDialog(context: Context) : Dialog(context, AdController.ApiLoadingDialog) {

    // 可变消息字符串，用于在加载过程中显示文本
    var message: String? = null
    // 文本视图，用于显示加载过程中的消息
    var messageView : TextView? = null
    /**
     * 对话框创建时调用此方法。
     * @param savedInstanceState Bundle对象，包含之前保存的对话框状态信息
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null checks guard the non-null assertions below, which would throw on a missing
        // window or attributes.
        if (window != null && window!!.attributes != null) {
            window!!.attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            window!!.attributes.width = LinearLayout.LayoutParams.WRAP_CONTENT
            window!!.attributes.gravity = Gravity.CENTER
        }
        // With a null parent the layout's own root params are not applied, so the centered
        // wrap-content params built below are passed to setContentView.
        val layout: View =
            View.inflate(getContext(), AppRemovePopupScenes.api_progress_loading,
                null
            )
        messageView = layout.findViewById<TextView>(AdParam.loading_text_tv)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(layout, layoutParams)
        message = message
        messageView?.let {
            // TextUtils.isEmpty treats null and "" alike, so either hides the text view with GONE,
            // leaving no empty space in the dialog.
            if (!TextUtils.isEmpty(message)) {
                it.text = message
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
