/*
 * Shows a two-button dialog fragment whose title, message, button labels and callbacks come from a
 * DialogArgs object stored in the fragment's arguments. newInstance puts the args into a Bundle.
 * adapterLazy inflates the binding, reads the args back and gives each button a listener. Each
 * listener runs its callback and then dismisses the dialog.
 */
package app.cleanup.dialog2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.core.databinding.CleanupDialogBinding
import app.common.ui.binder.handler.ClickHandler
import app.common.ui.binder.widget.drawable.shape.DialogBackgroundDrawable
import app.util.text.codec.core.StringDecoder
import java.io.Serializable

/**
 * 通用弹窗
 *
 */
class CleanupDialog : ClickHandler() {
    /**
     * Assigned only in adapterLazy, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupDialogBinding

    companion object {
        init {
            // 类加载时调用一次字符串解码
            StringDecoder.decode(byteArrayOf(), 27)
        }

        // 入参：弹窗参数
        fun newInstance(dialogArgs: DialogArgs): CleanupDialog {
            val args = Bundle()
            // The args go in under a key produced by StringDecoder, and adapterLazy reads them
            // back with its own decoded key.
            args.putSerializable(StringDecoder.decode(byteArrayOf(), 11), dialogArgs)
            val fragment = CleanupDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun adapterLazy(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attachToRoot leaves the view out of the container; the binding is
        // returned at the end instead.
        binding =
            CleanupDialogBinding.inflate(inflater, container, false)

        // 从args中获取数据
        arguments?.let {
            // The cast fails with an exception if the stored value is missing or is not a
            // DialogArgs.
            val args = it.getSerializable(
                StringDecoder.decode(
                    byteArrayOf(), 140)
            ) as DialogArgs
            binding.tvTitle.text = args.title
            binding.tvMessage.text = args.message
            binding.tvPositive.text = args.positiveText
            binding.tvNegative.text = args.negativeText

            // 使用点击事件监听器
            binding.tvPositive.setOnClickListener(ConfirmClickListener(args, this))

            binding.tvNegative.setOnClickListener(CancelClickListener(args, this))
        }

        return binding
    }

    /**
     * Nothing is done here because adapterLazy already fills in every view.
     */
    override fun initViews() = Unit

    override fun backgroundDrawable(): Drawable = DialogBackgroundDrawable(context, 0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 确认点击事件监听器类
    class ConfirmClickListener(
        private val args: DialogArgs,
        private val dialog: CleanupDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            args.onPositive()
            dialog.dismiss()
        }
    }

    // 取消点击事件监听器类
    class CancelClickListener(
        private val args: DialogArgs,
        private val dialog: CleanupDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            args.onNegative()
            dialog.dismiss()
        }
    }

    // 入参：标题、文本、正按钮文字、负按钮文字、正按钮回调、负按钮回调
    data class DialogArgs(
        val title: String,
        val message: SpannableStringBuilder,
        val positiveText: String,
        val negativeText: String,
        val onPositive: () -> Unit,
        val onNegative: () -> Unit
    ) : Serializable
}
