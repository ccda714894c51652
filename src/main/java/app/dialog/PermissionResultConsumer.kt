package app.dialog

import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer

/** Hands the permission request's answer to its callback. */
class PermissionResultConsumer(private val callback: (Boolean) -> Unit, private val activity: FragmentActivity) : Consumer<Boolean> {
    override fun accept(granted: Boolean) = callback(granted)
}
