/*
 * Works as a one-argument callback. Unless the value is -1, it creates a gallery dialog through
 * GalleryDialogFactory, shows it on the host activity's fragment manager, and attaches the pick,
 * confirm and cancel callbacks.
 */
package app.background.edit.handler

import app.feature.social.BackgroundGalleryFragment
import com.editor.app.background.ui.gallery.dialog.GalleryDialogFactory
import app.text.codec.runtime.impl.TextUtil
import dialogs.library.core.options.callbacks.DialogCallbacks
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class FolderPickerInvoker(private val host: CardBtnImageBinding) : (Any?) -> Unit {
    override fun invoke(p0: Any?): Unit {
        // A null or non-Number argument makes this cast throw before the -1 check.
        if ((p0 as Number).toInt() != -1) {
            val callbacks: BackgroundGalleryFragment =
                GalleryDialogFactory.newInstance(TextUtil.decrypt(byteArrayOf(), 174))
            callbacks.show(host.activity.supportFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 0))
                .setCallbacks(
                    GalleryPickCallback,
                    DialogCallbacks.onConfirm,
                    DialogCallbacks.onCancel
                )
        }
        return Unit
    }
}
