/*
 * Treats each observed value as a file path. It reports and logs an event, shows the activity's
 * ChangeBgHandleImageDialogFragment through its fragment manager, then hands a CompressCoroutine
 * for that path to o0ooo0o0_2.o0oOooOO.
 */
package app.background.edit.handler

import app.ui.dialog2.ChangeBgHandleImageDialogFragment
import app.router.EventLogger
import app.util.text.codec.core.StringDecoder
import app.gallery.vm.CompressCoroutine
import app.stats.report.EventReporter
import app.background.edit.BackgroundEditActivity
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.o0ooo0o0_2
import oO0O00.oO0O00o.o0000O
import oO0O00.oO0O00o.oooOO0O0
import oOOOOoO0.oO0O00.ooooOo0o
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class DialogObserver<T>(val activity: BackgroundEditActivity) : ooooOo0o<T> {

    override fun onChanged(value: T) {
        // A value that is not a String throws ClassCastException here, before anything is reported
        // or shown.
        val finalPath: String = value as String
        EventReporter.report(oO0O00o.oO0oOO00(byteArrayOf(), 159))
        EventLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 102))
        val dialogNew: ChangeBgHandleImageDialogFragment = activity.adapterLazy.value
        val supportFragmentManager = activity.supportFragmentManager
        dialogNew.showDialog(supportFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 10))

        // Run CompressCoroutine for the received path
        o0ooo0o0_2.o0oOooOO(oooOO0O0.o0O0Oooo, o0000O.o00o0O, null, CompressCoroutine(activity.getEditViewModel(), activity, finalPath, 0, -1, null), 2, null)
    }

}
