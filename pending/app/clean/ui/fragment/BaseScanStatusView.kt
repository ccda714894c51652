/*
 * Starts a cache-cleaning flow when invoked as a no-argument function. It reports a scene name
 * chosen from viewModel.mode and clears pendingItems. For mode 2 or 4 it then collects every
 * group's items into pendingItems, builds one Action per group, and registers and starts a scene
 * under id 100 or 101. Any other mode only reports and clears.
 */
package app.clean.ui.fragment

import app.ads.view.host.AdViewHost
import app.clean.scenes.core.manager.SceneManager
import app.antivirus.scenes.model.QqCacheCleanScene
import app.antivirus.scenes.model.WechatCacheCleanScenes
import app.antivirus.scenes.data.Action
import app.util.report.event.ReportHelper
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder
import kotlin.jvm.internal.Lambda

class BaseScanStatusView(
    @JvmField val viewModel: CoverViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val viewState = viewModel.mode
        // Scene name for the current mode, reported before the cleanup starts
        val sceneName = when (viewState) {
            2 -> ByteTextDecoder.decode(byteArrayOf(), 114)
            4 -> ByteTextDecoder.decode(byteArrayOf(), 48)
            else -> StringDecoder.decode(byteArrayOf(), 65)
        }
        // Reporting and clearing happen before the empty check, so an empty list is still reported
        // and leaves pendingItems empty.
        var cleanScene = ReportHelper.createParams(byteArrayOf(), 156, sceneName)
        cleanScene.put(ByteTextDecoder.decode(byteArrayOf(), 172), sceneName)
        ReportHelper.report(byteArrayOf(), 232, AdViewHost, cleanScene)
        viewModel.pendingItems.clear()

        if (viewModel.getViewModel().binding.items.isNullOrEmpty()) return

        when (viewModel.mode) {
            2 -> {
                val tasks = ArrayList<Action>()
                viewModel.getViewModel().binding.items?.forEach { group ->
                    viewModel.pendingItems.addAll(group.items!!)
                    tasks.add(Action(group.label, CleanDelayCoroutine(null)))
                }
                val scene = WechatCacheCleanScenes(WechatCacheScenesCallback(viewModel))
                scene.tasks = tasks
                // The scene is registered before start is called with the same id: 100 for mode 2,
                // 101 for mode 4.
                SceneManager.instance()
                    .register(100, scene)
                SceneManager.instance()
                    .start(viewModel.requireActivity(), 100)
            }
            4 -> {
                val tasks = ArrayList<Action>()
                viewModel.getViewModel().binding.items?.forEach { group ->
                    viewModel.pendingItems.addAll(group.items!!)
                    // Unlike mode 2, a null label becomes an empty string here.
                    tasks.add(Action(group.label ?: "", QqCleanCoroutine(null)))

                }
                val scene = QqCacheCleanScene(FinishCallback(viewModel))
                scene.tasks = tasks
                SceneManager.instance()
                    .register(101, scene)
                SceneManager.instance()
                    .start(viewModel.requireActivity(), 101)
            }
        }
    }

}
