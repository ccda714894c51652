/*
 * Adapts a ViewHost to the ad manager's container interface. The host's parent ViewGroup receives
 * ad views, and the activity comes from the host or is unwrapped from the parent's context.
 * addADView swaps everything in the parent for the given view and throws when the view or the
 * parent is missing. Every lookup starts from host, so it must be set before these methods return
 * anything but null.
 */
package app.cache.ui.widget.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ad.manager.AdContainer as AdViewContainer
import ui.host.ViewHost
import androidx.fragment.app.FragmentActivity as HostActivity

class AdContainer : AdViewContainer {
    @JvmField
    var host: ViewHost? = null

    companion object {
        init {
            app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(),
                246
            )
        }
    }

    override fun addADView(view: View?, name: String?) {
        if (view == null) {
            throw java.lang.Exception(support.strings.runtime.TextLookup.TextDecoder.decode(byteArrayOf(), 110) + name + "]")
        } else {
            // Clearing first leaves the parent holding only the new ad view.
            getParentView()?.run {
                removeAllViews()
                addView(view)
            } ?: run {
                throw java.lang.Exception(support.strings.runtime.TextLookup.TextDecoder.decode(byteArrayOf(), 61) + name + "]")
            }
        }
    }

    override fun getActivity(): Activity? {
        // Only one ContextWrapper layer is unwrapped; a context wrapped twice gives null.
        return host?.activity?: getParentView()?.context?.let {
            when (it) {
                is Activity -> it
                is ContextWrapper -> it.baseContext as? Activity
                else -> null
            }
        }
    }

    fun getContext(): Context? {
        return host?.activity ?: host?.parent?.context
    }

    override fun getParentView(): ViewGroup? = host?.parent


    /**
     * Same unwrapping as getActivity, but starts from getContext and keeps the result only when it
     * is a FragmentActivity.
     */
    fun getFragmentActivity(): HostActivity? {
        val context = getContext() ?: return null
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        return if (activity is FragmentActivity) activity as HostActivity else null
    }
}
