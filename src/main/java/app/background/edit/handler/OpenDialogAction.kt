/*
 * Click handler that tracks two events and then opens a dialog through DialogLauncher on the
 * activity's fragment manager. The dialog's result goes to a DialogResultCallback, so
 * AdInitStateHolder, built from this action, runs only when that result is a Kind with ordinal 6.
 */
package app.background.edit.handler

import android.view.View
import app.ad.dialog.DialogLauncher
import app.background.edit.BackgroundEditActivity
import app.cache.throttle.EventDispatcher
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

class OpenDialogAction(val binding: BackgroundEditActivity) : (View) -> Unit {
    /**
     * Returns the same activity instance as binding.
     */
    val activity: BackgroundEditActivity get() = binding

    override fun invoke(view: View) {
        EventDispatcher.track(
            TextLookup.decode(
                byteArrayOf(), 40
            )
        )
        EventDispatcher.track(
            TextLookup.decode(
                byteArrayOf(), 76
            )
        )
        // The launcher receives a decoded text key, the activity's fragment manager and the result
        // callback.
        DialogLauncher.show(
            TextUtil.decode(
                byteArrayOf(), 239
            ),
            binding.supportFragmentManager,
            callback = DialogResultCallback(
                AdInitStateHolder(this)
            )
        )
    }

}
