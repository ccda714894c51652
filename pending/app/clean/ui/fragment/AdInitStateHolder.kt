/*
 * Zero-argument callback that, when run, asks the shared AdController to load with argument 4 and
 * the held view model's source.
 */
package app.clean.ui.fragment

import app.clean.data.ad.manager.AdController
import kotlin.jvm.internal.Lambda

class AdInitStateHolder(@JvmField val viewModel: CoverViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val coverViewModel = viewModel
        // The source is read on each invoke, so it reflects the view model's value at call time.
        AdController.getInstance().load(4, coverViewModel.source)
    }
}
