/*
 * Handles one tapped page record. If the record is not yet at DEFAULT_TYPE with empty content, it
 * resets the record, saves any pending records and posts the type to progress. It then branches on
 * the record's type. Types 0 to 3 log an event, then send a local broadcast or open an H5 draw
 * service when a config flag or feature check passes, and otherwise show a toast. Types 4 and 5
 * send an event with parameters and navigate by route string.
 */
package app.event

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import net.jalvovia.attribute.Kind
import app.cache.config.CacheConfig
import app.cache.store2.PageStore
import app.cache.throttle.EventDispatcher
import app.core.event.EventParams
import app.util.text.codec.core.StringDecoder
import app.parcel.model.PageRecord
import app.parcel.model.RecordList
import app.logging2.AppLog
import app.network.source.AppConfigManager
import app.navigation.RouteNavigator as Router
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.zoom.h5.H5DrawService
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Date
import core.text.StringCodec
import ObserverRegistry.channel.ResultChannel
import app.media.model.AdConsumer

class ActionDispatcher(
    val store: CacheConfig
) : BaseViewModel() {

    val messages = ResultChannel<List<Any>>()
    val progress = ResultChannel<Int>()
    /**
     * Refers to the companion's ResultConsumer, which logs each Kind it receives and logs an extra
     * event when the Kind's ordinal is 3.
     */
    val resultConsumer: AdConsumer<Kind> = ResultConsumer

    /**
     * Records to persist, stamped with a time, when dispatch resets an item; while this is null
     * the save is skipped, but the reset and the progress post still happen.
     */
    var pendingItems: List<PageRecord>? = null

    fun dispatch(context: Context, type: Int, item: PageRecord) {
        // The reset runs only if the item differs from the reset state, so a repeat dispatch of
        // the same item skips the save and the post. For example, pageNumber 2 with empty content
        // is reset to 0, then saved, then the type is posted.
        if (item.pageNumber != DEFAULT_TYPE || item.content.isNotEmpty()) {
            item.pageNumber = DEFAULT_TYPE
            item.content = ""
            pendingItems?.let {
                // Stamps the list with the current epoch milliseconds; the store's value must be a
                // PageStore or the cast throws.
                val record = RecordList(it, Date().time)
                (store.store.value as PageStore).save(record)
            }
            progress.post(type)
        }

        // Any type outside 0 to 5 does nothing beyond the reset above.
        when (item.type) {
            0 -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 116))
                // A missing config response or missing nested data yields null rather than true,
                // so it falls through to the toast.
                if (AppConfigManager.getInstance().getConfigResponse()?.data?.nested?.promoKey3?.toBoolean() == true) {
                    val intent = Intent(StringCodec.decode(byteArrayOf(), 15))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 17))
                }
            }
            1 -> {
                EventDispatcher.logEvent(StringCodec.decode(byteArrayOf(), 85))
                if (app.cache.throttle.CoverViewModel.isFeatureEnabled()) {
                    val intent = Intent(StringCodec.decode(byteArrayOf(), 136))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 189))
                }
            }
            2 -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 11))
                if (AppConfigManager.getInstance().getConfigResponse()?.data?.nested?.hasCcy() == true) {
                    // The navigation result opens the draw only if it is an H5DrawService;
                    // otherwise nothing opens and no toast is shown.
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 199))
                        .navigation()
                        .let { (it as? H5DrawService)?.openH5Draw(context) }
                } else {
                    ToastUtils.showToast(StringCodec.decode(byteArrayOf(), 126))
                }
            }
            3 -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 145))
                if (AppConfigManager.getInstance().getConfigResponse()?.data?.nested?.hasRReport() == true) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 235))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 242))
                }
            }
            4 -> {
                // One decoded key both builds the params and is stored again as a param value.
                val key = StringDecoder.decode(byteArrayOf(), 33)
                val params = EventParams.createParams(byteArrayOf(), 10, key)
                params.put(StringDecoder.decode(byteArrayOf(), 11), key)
                EventParams.sendEvent(byteArrayOf(), 115, EventDispatcher, params)
                Router.navigateWithString(context, StringCodec.decode(byteArrayOf(), 104), StringCodec.decode(byteArrayOf(), 40))
            }
            5 -> {
                val key = StringDecoder.decode(byteArrayOf(), 106)
                val params = EventParams.buildParams(byteArrayOf(), 38, key)
                params.put(StringDecoder.decode(byteArrayOf(), 157), key)
                EventParams.sendEvent(byteArrayOf(), 1, EventDispatcher, params)
                Router.navigateWithString(context, StringDecoder.decode(byteArrayOf(), 77), StringCodec.decode(byteArrayOf(), 208))
            }
        }
    }

    companion object {
        /**
         * Page number that marks an item as already reset.
         */
        const val DEFAULT_TYPE = 0

        init {
            StringCodec.decode(byteArrayOf(), 248)
        }

        private object ResultConsumer : AdConsumer<Kind?> {
            override fun accept(kind: Kind?) {
                AppLog.logMessage(StringCodec.decode(byteArrayOf(), 142), StringCodec.decode(byteArrayOf(), 167) + kind)
                // A null kind is still logged, but its ordinal is null, so it never matches 3.
                if (kind?.ordinal == 3) {
                    EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 115))
                }
            }
        }
    }
}
