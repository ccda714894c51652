/*
 * Serves as a Boolean callback for a PointFragment: when a flag check on the value passes, it
 * reloads installed apps into the view model's list, otherwise it shows a toast.
 */
package app.cl.fragment.point

import app.ui.common.ToastUtils
import app.protect.flags.codec.FlagDecoder
import kotlinx.coroutines.launch

// The string array passed to the constructor is not read
class MenuToggleHandler(val selection: PointFragment, args: Array<String>?) : (Boolean) -> Unit {

    override fun invoke(viewShow: Boolean) {

        if (FlagDecoder.decode(byteArrayOf(-31), 131, viewShow)) {
            val viewModel = selection.viewModel as PointViewModel
            // launch returns at once, so invoke ends before getInstalledApps is called and its
            // result is passed to listLiveData.
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.O0o0o(viewModel).launch {
                viewModel.listLiveData.o0oOo(
                    viewModel.lazyModel.value.source.value.getInstalledApps()
                )
            }
        } else {
            ToastUtils.showOnMainThread(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 249)
            )
        }

    }
}
