/*
 * A routed screen that leads the user to grant notification-listener access. On start it turns the
 * listener on and, if access is already granted, calls subscribeToState. The open button shows the
 * permission dialog and waits for its result. The dialog's value is ignored: granted access again
 * leads to subscribeToState, while missing access opens system settings, sets awaitingSettings and
 * runs checkNotifyPermission on the IO dispatcher. When the screen resumes with that flag set and
 * access still missing, it clears the flag, logs an event, shows a toast and finishes the
 * activity.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.NotifyFragmentCoverBinding
import app.storage2.EventReporter as Log
import app.notification.cache.NotificationCache
import app.common.base.BaseFragment
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.function.Consumer
import common.rx.subscribeResult
import app.util.text.codec.core.StringDecoder
import app.ui.common.ToastUtils
import common.util.DebugHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.TextDecoder

@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : BaseFragment<NotifyFragmentCoverBinding>() {

    /**
     * Set to true only after settings are opened from the dialog result. onResume clears it only
     * when access is found missing, so the denial path runs once per such trip.
     */
    private var awaitingSettings = false

    /**
     * Built by CoverViewModelFactory on first use, so later button clicks reuse the same dialog
     * instance.
     */
    private val viewModel: PermissionDialogFragment by lazy(CoverViewModelFactory)

    override fun releaseBinding() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotifyFragmentCoverBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(
            inflater, R.layout.notify_fragment_cover, container, false
        )
    }

    override fun initView() {
        val context = requireContext()
        NotificationCache.enableNotificationListener(context)
        // Access is read through the application context, so the check does not depend on this
        // fragment's host.
        if (NotificationCache.isListenerEnabled(baseAppComponent.context())) {
            subscribeToState()
        }
        binding.openButton.setOnClickListener {
            DebugHelper.logDebug(this@NotifyCoverFragment).execute {
                val result = viewModel.showForResult(
                    childFragmentManager, StringDecoder.decode(byteArrayOf(), 135)
                )
                // The emitted value is discarded, and the listener state read at this moment picks
                // the branch.
                result.subscribeResult { _ ->
                    if (NotificationCache.isListenerEnabled(baseAppComponent.context())) {
                        subscribeToState()
                    } else {
                        NotificationCache.openSettings(baseAppComponent.context())
                        awaitingSettings = true
                        // checkNotifyPermission runs off the main thread, in fragmentScope.
                        fragmentScope.launch(Dispatchers.IO) {
                            checkNotifyPermission()
                        }
                    }
                }
            }
        }
    }

    fun subscribeToState() {
        // The guard matters because a dialog result can arrive after this fragment has been
        // detached.
        if (isAdded) {
            NotifyContentFragment().guideCallback = Consumer<Boolean> { }
        }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettings) {
            if (!NotificationCache.isListenerEnabled(baseAppComponent.context())) {
                awaitingSettings = false
                // requireActivity throws when the fragment is not attached, so the guard keeps
                // finish from running on a detached fragment.
                if (isAdded) {
                    Log.logValue(
                        StringDecoder.decode(byteArrayOf(), 134),
                        TextDecoder.decode(byteArrayOf(), 160)
                    )
                    ToastUtils.showOnMainThread(StringDecoder.decode(byteArrayOf(), 39))
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * lazy calls this at most once per fragment, even though each invoke would build a new dialog.
     */
    private object CoverViewModelFactory : Function0<PermissionDialogFragment> {
        override fun invoke(): PermissionDialogFragment {
            return PermissionDialogFragment()
        }
    }
}
