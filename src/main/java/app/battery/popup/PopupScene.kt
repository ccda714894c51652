package app.battery.popup

import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import androidx.fragment.app.Fragment
import app.media.model.Callback2

/**
 * Base of the popup scenes shown outside the app: each builds its dialog's spec, names its layout, says whether it
 * may show, prepares what it shows from the phone's state, and lists its steps.
 */
abstract class PopupScene {
    abstract fun createDialogSpec(): DialogSpec

    open fun getLayoutId(): Int = 0

    open val iconRes: Int get() = 0

    open fun isEligible(data: Any?): Boolean = true

    open suspend fun prepare(data: Any?): Boolean = true

    open fun getTaskData(): PageSection? = null

    /** The page that opens this scene, answering its opener once; none of its own by default. */
    open fun createDialog(callback: Callback2<Fragment, Boolean>): Fragment? = null

    private var spec: DialogSpec? = null

    /** The dialog's spec, built once until [reset]. */
    val content: DialogSpec get() = spec ?: createDialogSpec().also { spec = it }

    fun reset() {
        spec = null
    }
}
