package app.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import net.cyvandroidpm.dectspower.zx.R

/**
 * The running scene's steps, one row each, as the scene runner hands them on: a row is activated once its step
 * has run (state 3), and selected while it runs (state 2).
 */
class TaskFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_fragment_task, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as LinearLayout
        val model = ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
        model.adapterLazy.observe(viewLifecycleOwner) { group ->
            list.removeAllViews()
            group?.items?.forEach { step ->
                list.addView(TextView(requireContext()).apply {
                    text = step.name
                    isSelected = step.revision == 2
                    isActivated = step.revision == 3
                })
            }
        }
    }
}
