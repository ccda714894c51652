/*
 * Opens an activity by URL from the dust fragment. It passes an ad data object built from the host
 * and from a flag that ActivityLauncher.isAllowed returns for a decoded key.
 */
package app.dust.ui

import app.ad.dialog.ActivityLauncher
import app.util.text.codec.core.StringDecoder

class ShowDialogLambda(
    private val host: DustFragment
) : () -> Unit {
    
    override fun invoke() {
        val allowed = ActivityLauncher.isAllowed(StringDecoder.decode(byteArrayOf(), 15))
        ActivityLauncher.startByUrl(
            host.requireContext(),
            StringDecoder.decode(byteArrayOf(), 78),
            false,
            NativeAdData<Any>(host, allowed)
        )
    }
}
