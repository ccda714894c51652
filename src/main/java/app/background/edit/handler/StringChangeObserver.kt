/*
 * Casts each observed value to String and hands a ChangeBgImageLoadLambda built from it to
 * o0ooo0o0_2.o0oOooOO.
 */
package app.background.edit.handler

import app.background.edit.BackgroundEditActivity
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.o0ooo0o0_2
import oOOOOoO0.oO0O00.ooooOo0o

class StringChangeObserver<T>(val activity: BackgroundEditActivity) : ooooOo0o<T> {

    override fun onChanged(value: T) {
        o0ooo0o0_2.o0oOooOO(o0ooo0o0_2.o00o0O(), null, null, ChangeBgImageLoadLambda(this, value as String), 3, null)
    }
}
