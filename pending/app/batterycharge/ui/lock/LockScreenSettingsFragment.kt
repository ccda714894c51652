/*
 * Hosts the lock screen settings page. On activity creation it asks ControllerHolder for a page,
 * embeds it as a child fragment in R.id.container and wires the close and toggle buttons on the
 * binding made in createBinding. A boolean argument decides whether the toggle row is shown.
 * Tapping the toggle records an event, sends an intent carrying a parsed URI through the router's
 * receiver, then finishes the hosting activity.
 */
package app.batterycharge.ui.lock

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.di.holder.AppComponentHolder
import app.common.base.BaseFragment
import app.battery.charge.R
import app.util.ui.Analytics
import app.battery.charge.databinding.LscLayoutDialogLockscreenContainerBinding
import app.cache.throttle.EventDispatcher
import app.router.receiver.ReceiverProvider
import app.image.config.ControllerHolder
import core.text.StringCodec
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class LockScreenSettingsFragment : BaseFragment<ViewDataBinding>() {

    companion object {
        init {
            // Constants are decoded when the class loads; the values are not kept
            val bytes = byteArrayOf()
            // Runs from the end backwards so each byte is XORed with its still-encoded
            // predecessor; the first byte is then XORed with a fixed key.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (202 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            StringCodec.decode(byteArrayOf(), 88)
        }
    }

    override fun initData() {
        Analytics.log(StringCodec.decode(byteArrayOf(), 171))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LscLayoutDialogLockscreenContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // openPage may return null, in which case no child page is added and the container stays
        // empty.
        val page = ControllerHolder.getInstance().openPage(0, oO0O00o.oO0oOO00(byteArrayOf(), 199))
        if (page != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.container, page, StringCodec.decode(byteArrayOf(), 62))
            transaction.commit()
        }
        // The cast holds because createBinding always inflates this binding type.
        val binding = requireBinding() as LscLayoutDialogLockscreenContainerBinding
        binding.closeButton.setOnClickListener {
            // Finishes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }

        // Shown only when the arguments ask for it
        binding.lockToggleContainer.visibility =
            if (arguments?.getBoolean(StringCodec.decode(byteArrayOf(), 110), false) ?: false) View.VISIBLE else View.GONE
        // If the router is not a ReceiverProvider, a tap does nothing and the activity stays open.
        binding.toggleButton.setOnClickListener {
            (AppComponentHolder.baseAppComponent.router() as? ReceiverProvider)?.let { receiverProvider ->
                val dispatcher = EventDispatcher
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (123 xor bytes[0].toInt()).toByte()
                // Same backward XOR chain as the companion's init block, with a different key for
                // the first byte.
                dispatcher.track(String(bytes, Charsets.UTF_8))
                val intent = Intent()
                val data = Uri.parse(StringCodec.decode(byteArrayOf(), 60))
                intent.setData(data)
                val receiver = receiverProvider.receiver
                val context = requireContext()
                receiver.dispatch(context, intent)
                // Finishing happens only after the intent has been dispatched.
                requireActivity().finish()
            }
        }
    }

    /**
     * Nothing is released here.
     */
    override fun releaseBinding() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
