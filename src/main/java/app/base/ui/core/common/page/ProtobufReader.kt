package app.base.ui.core.common.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.base.lib.common.component.WebFragment

/** A binding fragment whose view is the root of [onCreateView]'s binding; [onLazyLoad] runs when it first resumes. */
abstract class ProtobufReader : WebFragment() {
    private var binding: ViewDataBinding? = null
    private var loaded = false

    fun binding() = binding

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onLazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateView(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        loaded = false
    }
}
