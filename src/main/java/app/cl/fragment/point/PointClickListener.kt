/*
 * Handles taps inside rows of the point list. Only a tap on the fixit button does anything, and
 * the row's type picks the action. That action may open navigation through NavigatorProxy with the
 * fragment's context, or it may start a runtime permission request on the host activity, with
 * results sent to Callback and errors to ErrorHandler.
 */
package app.cl.fragment.point

import android.view.View
import ui.base.BaseItemAdapter
import app.antivirus.scenes.data.TypeTag
import com.cleanup.ui.common.R
import app.route.impl.NavigatorProxy
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy

class PointClickListener(private val pointFragment: PointFragment) :BaseItemAdapter.OnItemClickListener<TypeTag> {
    override fun onItemClick(view: View?, position: Int, obj: TypeTag?) {
        // A null view or a tap anywhere else in the row falls through and does nothing.
        if (view?.id==R.id.fixit_btn){
            when(obj?.type){
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 71)->{
                }
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 135)->{
                    NavigatorProxy.init2(pointFragment.requireContext())
                }
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 61)->{
                    val permissions = arrayOf<String>()
                    // The request is skipped when the fragment has no attached activity.
                    pointFragment.activity?.let {
                        RxPermissions(it).request(
                            *permissions
                        ).subscribeBy(onError = ErrorHandler, onNext = Callback(pointFragment, permissions))
                    }
                }
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 73)->{
                }
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)->{
                }
            }
        }
    }
}
