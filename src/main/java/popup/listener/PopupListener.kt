/*
 * Callback pair that is told when a popup is shown and when it is dismissed.
 */
package popup.listener

/**
 * 弹窗显示和隐藏监听器
 */
interface PopupListener {

    fun onShow()

    fun onDismiss()
}
