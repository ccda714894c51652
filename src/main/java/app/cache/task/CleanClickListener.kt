/*
 * Handles a click that starts cleaning the currently selected media items. It stores a preference
 * pair whose value depends on the fragment's cleanType, shows progress, then queues three
 * StepRunner steps: register each selected path with the media store, update the progress text,
 * and dismiss the progress. Each of the first two steps suspends until its launched coroutine
 * finishes its delay and resumes it.
 */
package app.cache.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.context.AppGlobals
import app.lib.core.app.base.helper.StepRunner
import app.media.MediaStoreHelper
import app.menu.selection.MenuSelection
import app.prefs2.PrefsWriter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 点击清理
 */
class CleanClickListener(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = MenuSelection.getInstance().selected
        // An empty selection exits before any preference write or progress UI.
        if (selected.isEmpty()) return
        val cleanType = ImgCleanFragment.getViewModel(fragment).cleanType
        // The stored value branches on cleanType: 2 and 4 each pick their own text, and any other
        // type uses a shared default.
        PrefsWriter.persistPair(
            ObserverRegistry.text.codec.TextLookup.StringDecoder.decode(
                byteArrayOf(),
                186
            ), when (cleanType) {
                2 -> app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(
                    byteArrayOf(), 114
                )

                4 -> app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(
                    byteArrayOf(), 48
                )

                else -> ObserverRegistry.text.codec.TextLookup.StringDecoder.decode(
                    byteArrayOf(), 65
                )
            }
        )
        fragment.showProgress(
            app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(
                byteArrayOf(), 167
            )
        )
        // Stops an outside touch from cancelling the progress while the steps run.
        fragment.setCanceledOnOutsideTouch(false)
        val lifecycleScope = fragment.lifecycleScope
        val chain = StepRunner(null)
        chain.addStep(object : StepRunner.Step() {

            // suspendCoroutine bridges the launched IO job, so the step only returns once the job
            // calls resume(true); each item's path must be non-null here.
            override suspend fun execute(): Boolean = suspendCoroutine {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    selected.forEach() { item ->
                        MediaStoreHelper().addToMediaStore(AppGlobals.getAppContext(), item.path!!)
                    }
                    // Fixed 2000 ms pause after all items are registered, before the step reports
                    // success.
                    delay(2000.toLong())
                    it.resume(true)
                }
            }
        })
        chain.addStep(object : StepRunner.Step() {
            // Same bridge as the first step: the progress text is swapped on the main thread, then
            // 1000 ms pass before resuming.
            override suspend fun execute(): Boolean = suspendCoroutine {
                fragment.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        fragment.showProgress(
                            ObserverRegistry.text.codec.TextLookup.StringDecoder.decode(
                                byteArrayOf(), 139
                            )
                        )
                    }
                    delay(1000.toLong())
                    it.resume(true)
                }
            }
        })
        // The final step returns true directly, with no suspension.
        chain.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                fragment.dismissProgress()
                return true
            }
        })
        // The chain is awaited inside a coroutine, so onClick returns at once, and the work is
        // tied to the fragment's lifecycleScope.
        lifecycleScope.launch { chain.await() }
    }
}
