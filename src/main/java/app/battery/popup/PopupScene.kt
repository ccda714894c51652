package app.battery.popup

import app.cache.dao2.DialogSpec

/** Base of the popup scenes shown outside the app: each builds its dialog's spec and names its icon. */
abstract class PopupScene {
    abstract fun createDialogSpec(): DialogSpec

    open val iconRes: Int get() = 0

    private var spec: DialogSpec? = null

    /** The dialog's spec, built once until [reset]. */
    val content: DialogSpec get() = spec ?: createDialogSpec().also { spec = it }

    fun reset() {
        spec = null
    }
}
