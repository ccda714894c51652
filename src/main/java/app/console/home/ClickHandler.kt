package app.console.home

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import core.text.StringCodec
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ClickHandler(val activity: FragmentActivity) : Runnable {

    val passwordKey = StringCodec.decode(byteArrayOf(), 220)
    val threshold = 8
    var runCount = 0
    var dialog: AlertDialog? = null
    val storage = MMKV.defaultMMKV()

    // Acts only from the threshold-th run on: opens the fragment once the flag is stored,
    // otherwise asks for the password first.
    override fun run() {
        runCount++
        if (runCount < threshold) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        if (!storage.decodeBool(passwordKey)) {
            if (dialog == null) {
                val input = EditText(activity).apply {
                    hint = StringCodec.decode(byteArrayOf(), 72)
                    inputType = 128
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(oO0O00o.oO0oOO00(byteArrayOf(), 29))
                    .setView(input)
                    .setPositiveButton(
                        oO0O00o.oO0oOO00(byteArrayOf(), 139),
                        PasswordClickListener(this, input)
                    )
                    .create()
                dialog?.show()
            } else {
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }
        } else {
            showFragment()
        }
    }

    fun showFragment() {
        val fragmentManager = activity.supportFragmentManager
        TabCtrlView().showForResult(fragmentManager, StringCodec.decode(byteArrayOf(), 198))
            .subscribeBy(onNext = { })
    }
}
