/*
 * Shows the label of the first selected scene and opens that scene on tap. loadData reads
 * selectedIds from the activity-scoped ScenesViewModel. It looks up that scene's label for
 * contentView and installs the click listener. Tapping does nothing when no scene is selected.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.modules.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.clean.dialog.FeatureFlags
import app.modules.scenes.databinding.ReportContentBinding
import app.storage2.EventReporter
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

internal class ReportContentFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun initDialog() {
    }

    override fun releaseBinding() {
    }

    override fun loadData() {
        val sceneStore = (viewModel as ScenesViewModel).getSceneStore()
        val currentScenes = sceneStore.selectedIds
        // A null selectedIds gives a null main scene. An empty one throws on get(0).
        val mainScene = currentScenes?.get(0)
        var text: String? = null
        if (mainScene != null) {
            text = (viewModel as ScenesViewModel).getSceneStore().getLabelById(mainScene)
        }
        val contentView = (binding as ReportContentBinding).contentView
        // Without a main scene the text is set to null, which leaves the view empty.
        contentView.text = text
        (binding as ReportContentBinding).contentView.setOnClickListener { v ->
            if (mainScene != null && mainScene == 19) {
                // Only scene id 19 reports startup, and it does so before the scene is opened.
                EventReporter.reportStartup()
            }
            if (mainScene != null) {
                // The listener captures the scene chosen at loadData time, so a later selection is
                // not seen until loadData runs again.
                FeatureFlags.getInstance().openScene(requireContext(), mainScene)
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
