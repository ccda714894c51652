/*
 * Calls DustFragment.updateButtons with true only while the owner's enabled flag is still false.
 */
package app.dust.ui

import app.databinding2.databinding.DustBinding

class ToggleStateLambda(
    private val holder: DustBinding,
    private val owner: DustFragment
) : () -> Unit {
    
    override fun invoke() {
        if (!owner.enabled) {
            DustFragment.updateButtons(owner, holder, true)
        }
    }
}
