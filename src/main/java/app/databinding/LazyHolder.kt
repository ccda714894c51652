package app.databinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ObserverRegistry.channel.ResultChannel

class LazyHolder {

    companion object {
        val instance: LazyHolder by lazy { LazyHolder() }

        init {
            // Return value is not used.
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 197)
        }
    }

    val busy = ResultChannel(false)
    var enabled = true

    /** Runs start-up work on the main thread after the current step. */
    val scheduler = AndroidSchedulers.mainThread().createWorker()

}
