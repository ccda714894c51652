package app.common.base.core.dialog

/** A bottom sheet whose result is set by [setResult]; [onContentReady] runs once its view is made. */
abstract class ExSmartDialogFragment : BaseBottomSheetDialogFragment() {

    fun setResult(code: Int) = notifyButtonClick(code)

    abstract fun onContentReady()

    override fun initData() = onContentReady()
}
