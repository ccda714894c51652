/*
 * Handles a click in a PermissionDialogFragment by opening an activity for this application's
 * package, recording the dialog's permission through AtomicBoolean.record, and then dismissing the
 * dialog.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.track.AtomicBoolean
import ad.security.strings.cipher.core.StringCipher
import com.scenes.common.context.ContextHolder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class OpenSettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 68))
        // The new-task flag lets startActivity succeed even when the current context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(oO0O00o.oO0oOO00(byteArrayOf(), 14), ContextHolder.application().packageName, null)
        ContextHolder.currentContext().startActivity(intent)
        AtomicBoolean.record(dialog.permission, oO0O00o.oO0oOO00(byteArrayOf(), 29))
        dialog.dismiss()
    }

}
