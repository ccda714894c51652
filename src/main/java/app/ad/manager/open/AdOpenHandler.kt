/*
 * Drives the opening of one ad position inside a lifecycle component, using a single lazily
 * created session task that holds the connection, the running flag and the disposal logic. launch
 * starts that task, and initialize then checks the connection and host before showing the ad.
 * Bidding positions put a cached or freshly inflated view into the holder; other positions hand
 * the loader to AdManager with strategy parameters. setState passes each state that converts to a
 * connection on to resultConsumer, and close unregisters the strategy's load listener and disposes
 * the task.
 */
package app.ad.manager.open

import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.nat.vm.ANat
import app.media.model.AdConsumer
import app.ad.common.sdk.core.LogLevel as LogTag
import ui.model.TypedValue2 as AdEvent
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.ResourceRef
import app.ad.common.sdk.core.log
import app.ad.manager.open.cache.AdInitStateHolder as AdState
import app.task.handler.BaseTask
import app.task.handler.SessionTask
import ad.log.AdLogger
import ad.manager.AdManager
import ad.sdk.manager.param.AdFailInfo as AdParamError
import ad.manager.ClickHandler as AdRegistry
import app.text.codec.runtime.impl.TextUtil
import core.text.StringCodec
import common.text.ByteStringDecoder
import java.lang.ref.SoftReference

class AdOpenHandler(
        val config2: ResourceRef,
        val position: Attribute,
        val resultConsumer: AdConsumer<AdEvent<ResourceRef>>) : LifecycleComponent(config2.group) {


    /**
     * The log tag is the decoded prefix, then the position name, then a closing ']'.
     */
    val logTag = TextUtil.appendAndBuild(StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 37)), position.name, ']')

    // The task is created on first access
    val lazyAdState: Lazy<BaseTask> = lazy {
        SessionTask(config2, position,
                SetStateCallback(this)
        )
    }

    /**
     * Reading the lazy value here creates the task if it was never accessed, so dispose always has
     * a task to act on.
     */
    override fun close() {
        super.close()
        val registry = AdRegistry.getInstance()
        val strategyName = ANat.getStrategyName(position.name)
        // An empty strategy name means there was no listener key to register, so nothing is
        // cleared.
        if (!TextUtils.isEmpty(strategyName)) {
            registry.loadListeners.put(strategyName, null)
        }
        val state: BaseTask = createHolder()
        state.dispose()
    }

    override fun createHolder(): BaseTask {
        return lazyAdState.value as BaseTask
    }

    override fun launch() {
        LogTag.info.log(logTag, StringCodec.decode(byteArrayOf(), 143))
        createHolder().execute()
    }

    /**
     * Returns false when there is no connection, no host, or the host does not match this
     * handler's toString. It throws if the task is already running.
     */
    override fun initialize(): Boolean {
        LogTag.info.log(logTag, StringCodec.decode(byteArrayOf(), 154))
        val connection = createHolder().connection
        if (connection == null) {
            LogTag.info.log(logTag, StringCodec.decode(byteArrayOf(), 106))
            return false
        }
        val handler = holder.host
        if (handler == null) {
            LogTag.info.log(logTag, ByteStringDecoder.decode(byteArrayOf(), 35))
            return false
        }
        if (handler.matchesTarget(this.toString())) {
            if (createHolder().running.get()) {
                throw Exception(StringCodec.decode(byteArrayOf(), 254))
            } else {
                val name = position.name
                val listener = createHolder()
                // The loader's bidding flag alone picks the branch: direct view placement or
                // AdManager.
                val isBidding = connection.loader.isBidding()
                val builder = StringBuilder()
                TextUtil.appendDecoded(byteArrayOf(), 60, builder, isBidding)
                LogTag.info.log(logTag,
                        TextUtil.appendDecodedAndBuild(byteArrayOf(), 146, builder, name))
                if (isBidding) {
                    // Bidding positions put the (cached) ad view straight into the container
                    val registry = AdRegistry.getInstance()
                    val param = connection.loader
                    if (param != null) {
                        // The listener is stored under the loader's position name so the registry
                        // can report state for this position.
                        registry.stateListeners.put(param.positionName, listener)
                    }
                    try {
                        // A view still held by the SoftReference is reused. Only when it is absent
                        // or collected is a new one inflated and cached.
                        val rootView = connection.cachedView?.get()
                        val chiild = rootView ?: let {
                            val nat = connection.inflate(name, holder, config, options, listener)
                            connection.cachedView = SoftReference(nat)
                            nat
                        }
                        (chiild?.parent as? ViewGroup)?.removeView(chiild)
                        holder.addADView(chiild, param.openType)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener.cancel()
                        return false
                    }
                } else {

                    val mgr = AdRegistry.getInstance()
                    val param = connection.loader
                    val strategyName = ANat.getStrategyName(name)
                    AdLogger.log("ad-manager", "openAD   strategyName = $strategyName")
                    AdLogger.log("ad-manager", "openAD   listener = $listener")
                    // This expects a strategy name containing an underscore. For example,
                    // "splash_a" yields the openType "splash", which is also stored as
                    // strategyType.
                    val resourceType = if (!TextUtils.isEmpty(strategyName)) {
                        param?.let {
                            mgr.stateListeners.put(it.positionName, listener)
                            val openType = strategyName.substring(0, strategyName.indexOf("_"))
                            AdLogger.log("ad-manager", "openAD   openType = " + openType)
                            it.params["openType"] = openType
                            it.checkNotDestroyed()
                            it.params["strategyType"] = openType
                            it.params["positionName"] = name
                            AdManager.getManager().openAdInternal(it, holder)
                            // This returns from initialize itself, because let is inline. The
                            // error below is reached only when the loader is null.
                            return true
                        }
                        AdParamError("-1", "adParam is null", "", "")
                    } else {
                        AdParamError("-1", "no this position", "", "")
                    }
                    // onError fires only for a missing loader or an unknown position. initialize
                    // still returns true afterwards.
                    listener.onError(resourceType)
                }
                return true
            }
        } else {
            LogTag.info.log(logTag, StringCodec.decode(byteArrayOf(), 74))
            return false
        }
    }


    override fun setState(adState: AdState, extra: String) {
        super.setState(adState, extra)
        val state2 = adState.toConnection()
        state2?.let {
            // Each forwarded event pairs this handler's resource with the converted state and the
            // extra text.
            resultConsumer.accept(AdEvent(config2, it, extra))
        }
    }
}
