package app.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the app's dialogs: the content is the root of [onCreateView]'s binding; on start the window
 * takes [getDialogWidth], [getDialogHeight], [getDialogGravity] and [getBackgroundDrawable]. The code set
 * by [setResultCode] is handed to [showForResult]'s observer when the dialog is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var resultCode = 0
    private val result = PublishSubject.create<Int>()

    fun setResultCode(code: Int) {
        resultCode = code
    }

    /** Sets the code handed to [showForResult]'s observer; the caller dismisses. */
    fun dismissWithResult(code: Int) = setResultCode(code)

    /** The same, as the background changer's tips dialog names it. */
    fun finishWithResult(code: Int) = setResultCode(code)

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getWindowAnimations(): Int = -1

    /** Style of the dialog (DialogFragment.STYLE_*), set with the [getTheme] theme on create. */
    open fun getStyle(): Int = STYLE_NORMAL

    open fun initView() {}

    open fun initData() {}

    open fun releaseBinding() {}

    /** Back key on the dialog; cancels it when it is cancelable. */
    open fun onBackPressed() {
        if (isCancelable) dialog?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getStyle(), theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        override fun onBackPressed() = this@BaseDialogFragment.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)?.also { it.lifecycleOwner = viewLifecycleOwner }?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getDialogGravity())
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
            if (getWindowAnimations() != -1) setWindowAnimations(getWindowAnimations())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onNext(resultCode)
        result.onComplete()
    }
}
