/*
 * Forwards each CacheConfig call to the config held by ValueHolder, so one shared PagerController
 * can stand in for whatever config is set there. Every method reads value once into a local. When
 * nothing is held, it reports through CameraControls.error and returns a fallback. Otherwise it
 * delegates and passes the result back, and isEnabled and isReady also log that result through
 * CameraControls.info.
 */
package app.image.config

import app.media.model.AdConsumer
import app.image.config.DefaultCacheName as CameraControls
import app.api.manager.ValueHolder
import app.text.TextDecoder
import androidx.fragment.app.Fragment as CoverViewModel
import app.util.text.codec.core.StringDecoder

class PagerController : ValueHolder<CacheConfig>(), CacheConfig {

    companion object ControllerHolder {
        /**
         * lazy defers construction until the first getInstance call and, in its default
         * synchronized mode, builds only one instance across threads.
         */
        private val instance = lazy { PagerController() }

        init {
            StringDecoder.decode(byteArrayOf(), 245)
        }

        /**
         * Returns the instance of this singleton.
         *
         * @return The instance of this singleton.
         */
        fun getInstance(): PagerController {
            return instance.value
        }
    }


    override fun isEnabled(): Boolean {
        // Reading value once means the null check and the delegated call see the same object even
        // if the held value is replaced meanwhile.
        val config = value
        if (config == null) {
            CameraControls.error(StringDecoder.decode(
                    byteArrayOf(), 233), TextDecoder.decode(
                            byteArrayOf(), 130));
            return false
        }
        val enabled = config.isEnabled()
        CameraControls.info(TextDecoder.decode(
                byteArrayOf(), 136), StringDecoder.decode(
                        byteArrayOf(), 59) + enabled);
        return enabled
    }
    override fun getEntry(timeout: Int, key: String): CoverViewModel? {
        // The timeout is logged before the null check, so it is recorded even when no config is
        // held.
        CameraControls.info(TextDecoder.decode(
                byteArrayOf(), 173), TextDecoder.decode(
                        byteArrayOf(), 164) + timeout);
        val config = value
        if (config == null) {
            CameraControls.error(StringDecoder.decode(
                    byteArrayOf(), 34), TextDecoder.decode(
                            byteArrayOf(), 52));
            // A caller cannot tell this case apart from a held config whose own getEntry returns
            // null.
            return null;
        }
        return config.getEntry(timeout, key)
    }

    override fun isReady(): Boolean {
        val config = value
        if (config == null) {
            CameraControls.error(TextDecoder.decode(
                    byteArrayOf(), 39), TextDecoder.decode(
                            byteArrayOf(), 34));
            return false
        }
        val ready = config.isReady()
        CameraControls.info(StringDecoder.decode(
                byteArrayOf(), 200), StringDecoder.decode(
                        byteArrayOf(), 145) + ready);
        return ready
    }


    override fun addReadyCallback(callback: AdConsumer<Boolean>) {
        CameraControls.info(TextDecoder.decode(
                byteArrayOf(), 1), StringDecoder.decode(
                        byteArrayOf(), 251));
        val config = value
        if (config == null) {
            CameraControls.error(TextDecoder.decode(
                    byteArrayOf(), 30), StringDecoder.decode(
                            byteArrayOf(), 76));
            // Answering false at once means a caller waiting on the callback still gets a reply
            // when no config is held; otherwise the held config decides when the callback fires.
            callback.accept(false)
            return
        }
        config.addReadyCallback(callback)
    }
}
