/*
 * Home screen form of SelectionFragment. After the base load, it swaps the top banner background
 * whenever the SectionFactory view model's viewModelLazy value changes. It also supplies
 * ScanStatusStyle as the header presenter and sets a banner ratio of 0.
 */
package app.ui.databinding

import androidx.lifecycle.Observer
import app.cleanup.binding.SectionFactory
import app.cleanup.binding.SelectionFragment
import app.cleanup.binding.databinding.FragmentSelectionBinding
import app.scan.ui.CleanupBaseView

class HomeFragment : SelectionFragment() {
    override fun loadData() {
        super.loadData()
        // Throws ClassCastException if the view model is not a SectionFactory.
        val model = viewModel as SectionFactory
        // The activity is the lifecycle owner, so updates keep arriving while the activity is
        // started. Each loadData call adds one more observer.
        model.viewModelLazy.observe(requireActivity(), Observer {
            when (it) {
                // Values 1 and 3 both use the default background and 2 uses the red one. Any other
                // value leaves the background as it was.
                1 -> {
                    (binding as FragmentSelectionBinding).topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
                }
                2 -> {
                    (binding as FragmentSelectionBinding).topBackground.setBackgroundResource(R.drawable.img_home_top_bg_red)
                }
                3 -> {
                    (binding as FragmentSelectionBinding).topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
                }
            }
        })
    }

    override fun createPresenter(): CleanupBaseView = ScanStatusStyle(requireActivity(), callbacks)

    override fun getBannerRatio() = 0f
}
