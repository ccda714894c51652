package app.dust.ui

import app.databinding.DustBinding

class ToggleStateLambda(
    private val holder: DustBinding,
    private val owner: DustFragment
) : kotlin.jvm.functions.Function0<Unit> {
    
    override fun invoke() {
        if (!owner.currentPercent) {
            DustFragment.toggleDust(owner, holder, true)
        }
    }
}
