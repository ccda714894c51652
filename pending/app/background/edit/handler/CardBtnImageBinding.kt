/*
 * Observes tip events for the background editor and ignores every event type other than
 * TipMessage. For a TipMessage it logs the message text, dismisses the image-handling dialog held
 * by the activity, and opens an error dialog. Results from that dialog are handed to
 * ErrorDialogResultHandler.
 */
package app.background.edit.handler

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.databinding.layout.tip.TipEvent
import app.databinding.layout.tip.TipMessage
import app.ui.dialog2.ChangeBgHandleImageDialogFragment
import app.ui.dialog2.ChangeBgImageErrorDialog
import app.camera.image.LogProvider
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardBtnImageBinding<T>(private val activity: BackgroundEditActivity) :
    Observer<TipEvent> {
    override fun onChanged(it: TipEvent?) {
        when (it) {
            is TipMessage -> {
                LogProvider.getLogger().log("${oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 212)}${it.message}")
                // The fragment is read through the activity's adapterLazy delegate and cast to
                // ChangeBgHandleImageDialogFragment. If the delegate holds any other type, the
                // cast throws.
                val fragment by activity.adapterLazy
                (fragment as ChangeBgHandleImageDialogFragment).dismiss()
                ChangeBgImageErrorDialog().showForResult(
                    activity.supportFragmentManager,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 50)
                ).subscribeBy(onNext = ErrorDialogResultHandler(this))
            }
        }
    }
}
