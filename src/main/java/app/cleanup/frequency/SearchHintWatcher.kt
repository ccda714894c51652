/*
 * Shows or hides uninstallSizeText each time the observed value changes. The decision is based on
 * the current uninstallSize value in the view model. Three oOOOoOO checks run on that value, and
 * the text is made visible and set to it only when none of them holds.
 */
package app.cleanup.frequency

import OO0o0O.o000000.oOOOoOO
import android.view.View
import androidx.lifecycle.Observer
import app.appmanager.AppManagerActivity
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class SearchHintWatcher<T>(private val view: AppManagerActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val s = data as String?
        val enabled = !oOOOoOO.o0O0Oooo(view.viewModel.uninstallSize.oo0o0oO(), "", false)
        val containSystemApp = view.viewModel.uninstallSize.oo0o0oO()?.let {
            oOOOoOO.oOOO(it, oO0O00o.oO0oOO00(byteArrayOf(92, 108), 116), false, 2)
        }
        // This is true only when the first check fails and the oOOO check against the first
        // decoded string also fails.
        val showText = enabled and !containSystemApp!!
        val equals = view.viewModel.uninstallSize.oo0o0oO()?.let {
            oOOOoOO.oOOO(it, StringDecoder.decode(byteArrayOf(), 243), false, 2)
        }
        // The size text is shown only when both checks on the current value fail
        if (showText and !equals!!) {
            view.uninstallSizeText.visibility = View.VISIBLE
            view.uninstallSizeText.text = view.viewModel.uninstallSize.oo0o0oO()
        } else {
            view.uninstallSizeText.visibility = View.GONE
        }
    }
}
