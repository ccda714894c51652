/*
 * Handles each splash state from the shared LiveData: on success it starts a banner load into the
 * fragment's frame view with SplashStateHandler as the callback; otherwise it navigates with -3
 * and removes the fragment.
 */
package app.dialog.stream

import androidx.lifecycle.Observer
import app.media.model.ApiResult
import app.util.text.codec.core.StringDecoder
import app.ads.loader.BannerLoader as AdLoader
import ui.host.impl.ViewGroupHost

class SplashStateObserver(private val fragment: SplashAdFragment) : Observer<ApiResult<*>> {
    override fun onChanged(state: ApiResult<*>) {
        // Flags the timeout handle as cancelled before either branch runs; a null handle that was
        // never armed is skipped.
        fragment.timeoutHandle?.cancelled?.compareAndSet(false, true)

        if (state.isSuccess) {
            val text = StringDecoder.decode(byteArrayOf(), 203)
            val helper = AdLoader.getInstance()

            val container = fragment.binding.frameView
            val handler = SplashStateHandler(fragment)
            val owner = fragment.viewLifecycleOwner

            helper.loadBanner(text, ViewGroupHost(container), consumer = handler)
        } else {
            fragment.getHolder().navigate(-3)
            fragment.openNextScreen()
        }
    }
}
