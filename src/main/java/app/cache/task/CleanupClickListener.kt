/*
 * Handles a tap on the cleanup control. It reads the shared MenuSelection, stops if nothing is
 * selected, records a DataStat entry whose second argument depends on the view model's mode, then
 * asks fragment.cleanStateHolder to show a tip dialog. Confirming records another entry, shows
 * progress, blocks outside-touch dismissal, stores a ConfirmRunnable in fragment.pendingRunnable
 * and runs it at once. Cancelling only records an entry.
 */
package app.cache.task

import android.view.View
import app.menu.selection.MenuSelection
import app.prefs2.PrefsWriter as DataStat
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

/**
 * 清理按钮点击监听器
 */
class CleanupClickListener(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected = MenuSelection.getInstance().selected
        // An empty selection leaves no record and opens no dialog.
        if (selected.isEmpty()) return

        // Mode 2 and mode 4 each pick their own path value; every other mode uses the StringCipher
        // branch.
        val mode = fragment.viewModel.mode
        // 记录清理事件（不同模式使用不同参数）
        val path = if (mode == 2) {
            StringDecoder.decode(byteArrayOf(), 114)
        } else if (mode == 4) {
            StringDecoder.decode(byteArrayOf(), 48)
        } else {
            StringCipher.decrypt(byteArrayOf(), 65)
        }
        DataStat.saveEntry(
            StringCipher.decrypt(byteArrayOf(), 20), path
        )
        // 显示清理确认提示
        val tabPagerHelper = fragment.cleanStateHolder ?: return
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        // 确认回调：显示进度并执行清理
        val onConfirm = {
            val confirmMode = fragment.viewModel.mode
            val confirmPath = if (confirmMode == 2) {
                // The mode is read again when the callback runs, so a mode change while the dialog
                // is open affects this record.
                StringDecoder.decode(byteArrayOf(), 114)
            } else if (confirmMode == 4) {
                StringDecoder.decode(byteArrayOf(), 48)
            } else {
                StringCipher.decrypt(byteArrayOf(), 65)
            }
            DataStat.saveEntry(StringDecoder.decode(byteArrayOf(), 124), confirmPath)

            fragment.showProgress(
                StringDecoder.decode(
                    byteArrayOf(), 211
                )
            )
            fragment.setCanceledOnOutsideTouch(false)
            val runnable = ConfirmRunnable(fragment)
            fragment.pendingRunnable = runnable
            runnable.run()
        }
        // 取消回调：记录取消事件
        val onCancel = {
            val cancelMode = fragment.viewModel.mode
            val cancelPath = if (cancelMode == 2) {
                StringDecoder.decode(byteArrayOf(), 114)
            } else if (cancelMode == 4) {
                StringDecoder.decode(byteArrayOf(), 48)
            } else {
                StringCipher.decrypt(byteArrayOf(), 65)
            }
            DataStat.saveEntry(StringDecoder.decode(byteArrayOf(), 4), cancelPath)
        }

        // 显示清理提示
        tabPagerHelper.showTipDialog(
            activity, selected, onConfirm, onCancel, StringDecoder.decode(byteArrayOf(), 161)
        )
    }
}
