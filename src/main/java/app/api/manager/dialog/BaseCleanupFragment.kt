package app.api.manager.dialog

import android.graphics.drawable.Drawable
import app.base.dialog.BaseDialogFragment

/** Base of the cleanup confirm dialogs: the window's background is [createBackground]. */
abstract class BaseCleanupFragment : BaseDialogFragment() {
    abstract fun createBackground(): Drawable

    override fun getBackgroundDrawable(): Drawable? = createBackground()
}
