/*
 * Shows how many network items the shared view model holds, and offers an underlined link to a
 * detail route. Because the view model is scoped to the activity, the list it observes can be
 * filled by scans started elsewhere. observeEvents rewrites the count text on every list change.
 * loadData wires the link so that a click navigates with the current list attached as an extra.
 */
package app.scenes.networkcheck.detail

import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import app.navigation.RouteNavigator
import app.navigation.setThrottledClickListener
import app.scenes.R
import app.antivirus.scenes.data.KeyValuePair
import app.scenes.databinding.ImageAnalysisUseCase
import app.ui.binding.base.BaseBindingFragment
import java.util.ArrayList

class NetworkCheckFragment2 : BaseBindingFragment<ImageAnalysisUseCase, NetworkCheckViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_landing_header_network_check

    override fun createViewModel(): NetworkCheckViewModel {
        // Scoping to requireActivity() gives every fragment of the same activity one shared
        // NetworkCheckViewModel instance.
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }


    override fun observeEvents() {
        super.observeEvents()
        viewModel.networkItems.observe(viewLifecycleOwner) { items: List<KeyValuePair>? ->
            val size = items?.size ?: INITIAL_INDEX
            binding.text.text = StringBuilder()
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 36))
                .append(size)
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 189))
                    .toString()
        }

    }
    override fun loadData() {
        binding.link.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 21)
        binding.link.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        binding.link.setThrottledClickListener {
            val group = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 189)
            RouteNavigator.navigateWithExtra(
                requireContext(),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 125),
                group
            ) { postcard ->
                // The device list is read when the route is built, not when the link is clicked
                val deviceList = viewModel.networkItems.value
                deviceList?.let { list ->
                    if (list is ArrayList<*>) {
                        postcard.withParcelableArrayList(
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 226),
                            list as ArrayList<KeyValuePair>
                        )
                    }
                }
            }
        }
    }


    /**
     * The dialog and binding-release hooks from the base class are left as no-ops.
     */
    override fun initDialog() {
    }


    override fun releaseBinding() {
    }
}
