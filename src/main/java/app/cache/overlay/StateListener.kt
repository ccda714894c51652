/*
 * Callbacks that ActionHandler picks from by event ordinal.
 */
package app.cache.overlay

interface StateListener {

    fun onReset()

    fun onReady()

    fun onLoading()

    fun onClick()

    fun onClose()

    fun onError(message: String)

    fun onDismiss()
}
