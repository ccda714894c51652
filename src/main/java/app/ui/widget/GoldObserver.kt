/*
 * Copies an AnimationEvent's name into the gold text of config, but only for events flagged as
 * updates.
 */
package app.ui.widget

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent

class GoldObserver<T>(val listener: InvokeAction) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val result = o as AnimationEvent
        if (result.isUpdate) {
            listener.config.myselfGold.text = "${result.name}"
        }
    }
}
