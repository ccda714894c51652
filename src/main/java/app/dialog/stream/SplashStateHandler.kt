/*
 * Reacts to states reported by the banner load, branching on the ordinal of the state key: it
 * either shows the ad view or navigates through the holder, and for two of the states it also
 * removes the splash fragment.
 */
package app.dialog.stream

import android.graphics.drawable.ColorDrawable
import app.common.getDrawable
import ad.log.AdLogger.isLoggable
import app.util.log.Logger
import app.media.model.AdConsumer
import app.util.text.codec.core.StringDecoder
import app.ui.model.TypedValue

class SplashStateHandler(private val fragment: SplashAdFragment) : AdConsumer<TypedValue> {
    override fun accept(state: TypedValue) {
        if (isLoggable(1)) {
            Logger.debug((StringDecoder.decode(byteArrayOf(), 43).toString() + state.key).toString())
        }
        // Unlisted ordinals such as 0–2 and 5 are ignored; 6 and 7 both remove the fragment,
        // differing in the navigate code (-3 versus -2) and in error logging.
        when (state.key.ordinal) {
            3 -> {
                val cont = fragment.binding.frameView
                // ColorDrawable(-1) is opaque white, because -1 is 0xFFFFFFFF as an ARGB int.
                cont.setBackgroundDrawable(ColorDrawable(-1))
                getDrawable(fragment.binding.imageView)
            }
            4 -> {
                fragment.getHolder().navigate(-1)
            }
            6 -> {
                fragment.getHolder().navigate(-3)
                fragment.openNextScreen()
            }
            7 -> {
                if (isLoggable(3)) {
                    Logger.error(StringDecoder.decode(byteArrayOf(), 37).toString())
                }
                fragment.getHolder().navigate(-2)
                fragment.openNextScreen()
            }
        }
    }
}
