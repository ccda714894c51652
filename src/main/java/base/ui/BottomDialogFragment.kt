package base.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog of [dialogWidth] x [dialogHeight] pixels at the bottom of the screen, showing the binding that [createBinding] makes. */
abstract class BottomDialogFragment : DialogFragment() {
    abstract fun dialogHeight(): Int
    abstract fun dialogWidth(): Int
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(dialogWidth(), dialogHeight())
            setGravity(Gravity.BOTTOM)
        }
    }
}
