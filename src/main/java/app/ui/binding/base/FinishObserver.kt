/*
 * Finishes the given activity when it receives true; null and false are ignored.
 */
package app.ui.binding.base

import oOOOOoO0.oO0O00.ooooOo0o

class FinishObserver<T>(val activity: BaseBindingActivity<*, *>) : ooooOo0o<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (value == true) this@FinishObserver.activity.finish()
    }
}
