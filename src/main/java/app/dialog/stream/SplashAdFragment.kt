/*
 * Splash ad screen: once its activity is created it reports an event, arms a five-second fallback
 * that navigates with code -3, and observes the shared splash state. SplashStateObserver handles
 * that state, either loading a banner into the frame view or navigating away and removing the
 * fragment. The holder is created lazily and reached by the observer and handler through
 * getHolder.
 */
package app.dialog.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.cache.throttle.EventDispatcher as EventReporter
import ad.log.AdLogger.isLoggable
import app.core.splash.SplashHolder
import app.common.base.BaseFragment
import app.core.ui.timeout.TimeoutGuard
import app.util.log.Logger
import app.dialog.databinding.SplashAdBinding
import app.ui.AdHelper
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class SplashAdFragment : BaseFragment<SplashAdBinding>() {

    companion object

    /**
     * Lazy, so the SplashHolder is built on the first getHolder call and reused after that.
     */
    private val holderLazy = lazy { SplashHolder(this) }
    /**
     * Set in onActivityCreated and public so the observer can flip its cancelled flag once a state
     * arrives.
     */
    var timeoutHandle: TimeoutGuard.TimeoutHandle? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SplashAdBinding {
        return SplashAdBinding.inflate(inflater, group, false)
    }

    override fun initViews() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventReporter.report(oO0O00o.oO0oOO00(byteArrayOf(), 176))

        val scope = lifecycleScope
        val timeout = TimeoutGuard(scope)
        val fallback = Runnable {
            if (isLoggable(1)) {
                Logger.debug(oO0O00o.oO0oOO00(byteArrayOf(), 241).toString())
            }
            getHolder().navigate(-3)
        }
        timeoutHandle = timeout.watch(5000L, onTimeout = fallback)

        val app = AdHelper
        // The observer is tied to the view lifecycle, so it stops getting states after the view is
        // destroyed.
        app.getInstance().splashState.observe(viewLifecycleOwner, SplashStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Takes this fragment out of its parent; does nothing if the fragment is no longer attached.
    fun openNextScreen() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached,
        // which is turned into null here.
        val manager = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        if (manager != null) {
            val tx = manager.beginTransaction()
            tx.remove(this)
            tx.commit()
        }
    }

    fun getHolder(): SplashHolder {
        return holderLazy.value
    }

}
