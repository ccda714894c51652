package app.ad.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ad.AdActivity
import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind

/**
 * Opens the full-screen ad page for an ad unit and hands its states to the consumer. No ad SDK is in this build
 * (no ads), so no ad is ever ready: each request reports [Kind.NOT_READY] at once and nothing opens.
 */
object ActivityLauncher {
    @JvmStatic
    fun launchPrompted(activity: FragmentActivity, key: String, consumer: AdConsumer<Any?>) {
        consumer.accept(Kind.NOT_READY)
    }

    @JvmStatic
    fun startActivity(context: Context, params: AdActivity.StartParams, prompted: Boolean, consumer: AdConsumer<Any?>) {
        consumer.accept(Kind.NOT_READY)
    }

    /** Whether the ad unit may show: with no ad SDK, none may. */
    @JvmStatic
    fun isAllowed(key: String): Boolean = false

    @JvmStatic
    fun startByUrl(context: Context, key: String, prompted: Boolean, consumer: AdConsumer<Kind?>) {
        consumer.accept(Kind.NOT_READY)
    }
}
