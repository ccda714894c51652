/*
 * Copies each observed value, cast to String, into the title view of the activity's binding.
 */
package app.background.edit.handler

import app.background.edit.BackgroundEditActivity
import oOOOOoO0.oO0O00.ooooOo0o

class TextObserver<T>(val activity: BackgroundEditActivity) : ooooOo0o<T> {
    override fun onChanged(t: T) {
        val title = t as String
        val tvTitle = activity.binding.title
        tvTitle.text = title
    }
}
