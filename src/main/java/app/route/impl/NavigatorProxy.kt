/*
 * Forwards every PluginBridge call to an implementation that ServiceLocator returns, looking it up
 * again on each call. When none is registered, query methods return defaults: false, empty strings
 * or the shared no-op AdParam. Lifecycle and listener calls then do nothing. Intent calls then
 * start the activity directly with the given context.
 */
package app.route.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.ServiceLocator
import app.util.text.codec.core.StringDecoder

object NavigatorProxy : PluginBridge {

    override fun handleIntent(context: Context, intent: Intent) {
        val delegate = getDelegate()
        delegate?.handleIntent(context, intent)
                ?: run {
                    // A non-Activity context has no task for the new activity to join, so Android
                    // requires the new-task flag; assigning flags replaces any already set on the
                    // intent.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
    }

    override fun sendIntent(context: Context, intent: Intent) {
        val delegate = getDelegate()
        delegate?.sendIntent(context, intent)
                ?: run {
                    // Same direct-start fallback as handleIntent, applied when no delegate is
                    // registered.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
    }

    override fun canHandle(activity: Activity): Boolean {
        val delegate = getDelegate()
        return delegate?.canHandle(activity) ?: false
    }

    // Looks up the registered implementation; null when none is registered.
    fun getDelegate(): PluginBridge? {
        // Nothing is cached, so each call repeats this lookup and its decoding.
        return ServiceLocator.getService(StringDecoder.decode(
                byteArrayOf(),
                151
        )) as PluginBridge?
    }

    override fun init2(context: Context) {
        getDelegate()?.init2(context)
    }

    override fun start() {
        getDelegate()?.start()
    }

    override fun stop() {
        getDelegate()?.stop()
    }

    override fun getConstants(): AdParam {
        val delegate = getDelegate()
        // Falls back to the shared no-op AdParam so callers never receive null.
        return delegate?.getConstants()?.let { it } ?: AdParam.Instances.noOpInstance
    }

    override fun getName(): String {
        val delegate = getDelegate()
        return delegate?.getName()?.let { it } ?: ""
    }

    override fun getVersion(): String {
        val delegate = getDelegate()
        return delegate?.getVersion()?.let { it } ?: ""
    }

    override fun isRunning(): Boolean {
        val delegate = getDelegate()
        return delegate?.isRunning() ?: false
    }

    override fun reset() {
        getDelegate()?.reset()
    }

    override fun addListener(listener: CameraStateListener) {
        getDelegate()?.addListener(listener)
    }

    override fun removeListener(listener: CameraStateListener) {
        getDelegate()?.removeListener(listener)
    }
}
