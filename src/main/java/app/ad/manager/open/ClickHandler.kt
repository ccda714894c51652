/*
 * Resolves an ad URL to an attribute in the shared ModuleRegistry index and then does one of three
 * things with it: builds and attaches an AdOpenHandler, counts ready ads in the AdCache singleton,
 * or queues an AdLoadTask on the EventBus. Each entry point first checks that the index exists and
 * that the URL matches an entry. On either miss it logs an error and returns null, 0 or false. The
 * two methods that take a consumer also hand it a Kind.DEFAULT result, so callers never get an
 * exception.
 */
package app.ad.manager.open

import ad.cache.ready.AdCache
import ad.cache.ready.AdLoadTask
import app.ad.manager.loader.EventBus
import app.ad.sdk.ads.loader.AdInitStateHolder
import app.ads.loader.LoggerFactory as AdParam
import app.ads.loader.ModuleRegistry
import app.media.model.AdConsumer as ResultCallback
import ui.host.HostListener
import ui.host.ViewHost
import ui.model.TypedValue2
import net.jalvovia.attribute.Kind
import net.jalvovia.attribute.ResourceRef
import app.log.logger.LogHelper as AdLog
import app.media.model.AdConsumer
import app.security.strings.crypt.StringDecryptor

/**
 * Holds no fields, so every call rereads the registry and results reach callers only through
 * return values or the consumer.
 */
class ClickHandler : AdParam {
    override fun createLogger(
        resource: ResourceRef,
        host: ViewHost,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? {
        val registry = ModuleRegistry
        val index = registry.instance.attributes
        // A null index means the registry has no attributes yet, so the caller gets a failure
        // result and a null listener.
        if (index == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㄵㅬㄹㄼㄵㅴㄻ""".StringDecryptor(),
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅰㄽㄱㅱ㄰ㄺㄷㅳㅫㅰㅨㄵㄶㅪㅲㅥㅯㄷㅨㅴㅦㄵㅮㅧㄴㄺㅫㄴㅥㄴㄹㅫㄽㅪㅨㄶㄼ㄰ㄲㅫㅹㅷㅿㅮㅪㄹㄱㅝㅶㅥ""".StringDecryptor()
            )
            (consumer as ResultCallback<TypedValue2<ResourceRef>>).accept(TypedValue2(
                value = resource,
                key = Kind.DEFAULT,
                name = """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㄵㅬㄹㄼㄵㅴㄻ""".StringDecryptor()
            ))
            return null
        }
        // The attribute is looked up by the resource URL with a second argument of 0, and a miss
        // is treated as an unknown slot.
        val attribute = index.findItem(
            value = resource.url,
            0
        )
        if (attribute == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅰㄽㄱㅱ㄰ㄺㄷㅳㅫㅰㅨㄵㄶㅪㅲㅥㅯㄷㅨㅴㅦㄵㅮㅧㄴㄺㅫㄴㅥㄴㄹㅫㄽㅪㅨㄶㄼ㄰ㄲㅫㅹㅷㅿㅮㅪㄹㄴㄸㅦ""".StringDecryptor(),
                buildString {
                    append("""ㄶㄸㅩㄶㄶㄸㄱㄹㅅㄵㅬㄹㄼㄵㅷㄳㅬㅨㄼ㄰ㄱㄷㅺㄶㅧㅱㅯㅳ""".StringDecryptor())
                    append(resource.url)
                }
            )
            (consumer as ResultCallback<TypedValue2<ResourceRef>>).accept(TypedValue2(
                value = resource,
                key = Kind.DEFAULT,
                name = buildString {
                    append("""ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅨㄶㄼ㄰ㄱㄷㅺㄶㅧㅱㅯㅳ""".StringDecryptor())
                    // The URL is appended so the consumer can tell which slot failed.
                    append(resource.url)
                }
            ))
            return null
        }
        // Without an explicit expiry, use the configured timeout for this ad type (5 s if none)
        if (resource.expiresAt <= 0) {
            resource.expiresAt = registry.instance.timeouts[attribute.type] ?: 5_000L
        }
        // The consumer goes to the handler, so later results are delivered from there rather than
        // returned here.
        val manager = AdOpenHandler(
            config2 = resource,
            position = attribute,
            resultConsumer = consumer
        )
        // onSwap runs before returning, so the handler is already bound to the host, the
        // resource's parent and its cached node when the caller receives it.
        manager.onSwap(host, resource.parent, resource.cachedNode)
        return manager
    }

    override fun levelFor(url: String): Int {
        val index = ModuleRegistry.instance.attributes
        if (index == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㅠㄵㄱㄽㄮㅮㅬㄺㅲㄷㄺㅨㄱㄲㄺㄹㅵㄴㅲㅯㄲㄷㅮㄺㅢㄳㄲㄷㅠㄳㄲㅴㄯㄹㅧㄴ""".StringDecryptor(),
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅰㄽㄱㅱ㄰ㄺㄷㅳㅫㅰㅨㄺㅧㅣㅩㄶㅫㄲㅪㅵㅯ""".StringDecryptor()
            )
            // Both failure paths return 0, so callers cannot tell a missing index or unknown URL
            // from a slot with no ready ads.
            return 0
        }
        val attribute = index.findItem(
            value = url,
            0
        )
        if (attribute == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㅠㄵㄱㄽㄮㅮㅬㄺㅲㄷㄺㅨㄱㄲㄺㄹㅩㄶㄶㄩㄷㄮㅹ""".StringDecryptor(),
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅨㄶㄼ㄰ㄱㄷㅺㄶㅧㅱㅯㅯ""".StringDecryptor()
            )
            return 0
        }
        // The count comes from the AdCache singleton for the matched attribute.
        return AdCache.HOLDER.getInstance().countReadyAds(
            attribute = attribute
        )
    }

    override fun isLoggable(url: String, consumer: AdConsumer<TypedValue2<ResourceRef>>): Boolean {
        // A ResourceRef is built from the URL up front so that even failure results carry a
        // resource.
        val resource = ResourceRef(url)
        val index = ModuleRegistry.instance.attributes
        if (index == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㄲㄸㄵㄻㄺㄺㄱㄳㄺㄵㄴㄵ""".StringDecryptor(),
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅰㄽㄱㅱ㄰ㄺㄭㄵㅮㅣㄺㄷㄲㅳㅩㅯㄶㄳㄧ""".StringDecryptor()
            )
            consumer.accept(TypedValue2(
                value = resource,
                key = Kind.DEFAULT,
                name = """ㄶㄸㅩㄶㄶㄸㄱㄹㅅㄲㄸㄵㄻㄭㄵㅮㅣㄺㄷㄲㅳㅨㅲ""".StringDecryptor()
            ))
            return false
        }
        val attribute = index.findItem(
            value = url,
            0
        )
        if (attribute == null) {
            AdLog.error(
                AdInitStateHolder.logger,
                """ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅪㅫㅰㅻㅮㄶㄳㄱㄱㅣㅧㅰﾣﾤﾜ""".StringDecryptor(),
                buildString {
                    append("""ㄲㄵㄵㄵㄳㄲㄲㄵㄷㅪㄵㄻㄷㄹㅩㄻㄺㄹㅥㅦㅲ㟢ﾚ""".StringDecryptor())
                    append(url)
                }
            )
            consumer.accept(TypedValue2(
                value = resource,
                key = Kind.DEFAULT,
                name = buildString {
                    append("""ㄶㄸㅩㄶㄶㄸㄱㄹㅅㅦㅨㅣㄺㅰㅱㅠㅺㄵㅱㅩ""".StringDecryptor())
                    append(url)
                }
            ))
            return false
        }
        // The task holds the consumer, so the load outcome reaches the caller through the task
        // rather than through this method.
        val task = AdLoadTask(
            handler = resource,
            priority = attribute,
            consumer = consumer
        )
        // The 60 000 ms limit is set before the task is posted to the event bus.
        task.startTimer(
            60_000L
        )
        EventBus.HOLDER.instance.post(task)
        // A true result only means the task was queued, and the outcome arrives later through the
        // consumer.
        return true
    }
}
