/*
 * Contract for a camera control: it is bound to a host and callback, shown or hidden, enabled,
 * reset, released, and queried for paging state.
 */
package app.camera.control

/**
 * 控件
 */
interface ViewController {

    fun setHost(host: Host)
    fun setCallback(callback: Callback2)

    fun release()

    fun show()
    fun hide()

    fun isVisible(): Boolean
    fun isEmpty(): Boolean

    fun setEnabled(enabled: Boolean)

    fun getOrientation(): Int
    fun getCurrentPage(): Int
    fun getPageCount(): Int
    fun getProgress(): Int

    fun reset()
}
