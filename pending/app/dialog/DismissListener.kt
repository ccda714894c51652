/*
 * Click listener that reports a close event for the dialog's permission through
 * EventReporter.logValue, then dismisses the dialog.
 */
package app.dialog

import lib.text.lookup.codec.TextLookup
import android.view.View
import app.storage2.EventReporter

/**
 * 对话框取消监听器
 *
 * 处理对话框取消操作的事件监听器。
 * 实现 [View.OnClickListener] 接口，点击后记录关闭事件并关闭对话框。
 *
 */
internal class DismissListener(
    private val dialog: PermissionDialogFragment
) : View.OnClickListener {

    /**
     * The permission must be set before any click, since permission!! throws NullPointerException
     * when it is null.
     */
    override fun onClick(v: View?) {
        // === 记录对话框关闭事件 ===
        EventReporter.logValue(dialog.permission!!, TextLookup.decode(byteArrayOf(), 215))
        
        // === 执行标准化的关闭操作 ===
        dialog.dismiss()
    }
}
