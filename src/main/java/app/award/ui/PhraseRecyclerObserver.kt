/*
 * Redraws one adapter row per changed Attribute, using its weight as the position; a null weight
 * or adapter skips it.
 */
package app.award.ui

import app.cache.model2.Attribute
import ObserverRegistry.lifecycle.ChangeObserver

class PhraseRecyclerObserver(private val fragment: PhraseCreateFragment) : ChangeObserver<Any?> {

    override fun onChanged(data: Any?) {
        val attribute = data as Attribute
        val position = attribute.weight
        if (position != null) {
            fragment.phraseAdapter?.notifyItemChanged(position.toInt())
        }
    }
}
