package app.progress

import android.os.Environment
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.antivirus.scenes.data.ItemInfo
import app.base.ui.core.common.store.SharedStore
import app.crash.handler.FragmentNavigator
import app.media.model.MediaItem2
import app.progress.ui.ProgressViewModel
import app.progress.ui.ProgressViewModelFactory
import app.progress.ui.SceneFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressSceneTest {
    @Test
    fun progressSceneCleansTheJunkItIsHanded() {
        // junk files on storage: a cache file (0), a log (1) and a leftover (4)
        val files = listOf(0, 1, 4).map { type ->
            File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache/junk$type.tmp").apply {
                parentFile!!.mkdirs(); writeBytes(ByteArray(1000 * (type + 1)))
            }
        }
        // the found junk as a caller hands it over under the store's hidden key (the same empty string on both sides)
        SharedStore.instance.put("", files.mapIndexed { i, f ->
            MediaItem2(f.name, listOf(0, 1, 4)[i], position = f.length(), path = f.path) }.toMutableList())

        // the scene is put in its container as the garbage-clean card puts it
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7777 })
        val scene = SceneFragment()
        val stop = runCatching {
            FragmentNavigator.commitFragment(host.supportFragmentManager, scene, 0x7f0a7777, "")
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        // its notice's colour name is hidden, which stops the page in setupViews
        assertTrue(stop!!.stackTrace.any { it.className == SceneFragment::class.java.name && it.methodName == "setupViews" })

        // run as the scene base runs it: the data, then the steps through the scene runner
        scene.initData()
        SharedStore.instance.values.remove("")
        assertEquals(8000L, scene.viewModel.totalLiveData.value)
        val runner = scene.viewModel()
        runner.setSceneConfig(ItemInfo(10, listOf(), "", "", ""))
        val reports = mutableListOf<Int>()
        runner.runTask(scene.viewModel.buildUiState()) { _, index, _ -> reports += index }
        val deadline = System.currentTimeMillis() + 30_000
        while (reports.lastOrNull() != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertEquals(listOf(0, 1, 2), reports)
        files.forEach { assertFalse(it.path, it.exists()) }

        // handed nothing, the scene scans first: the engine's file scans read their folder and MediaStore volume under
        // hidden names, so the scan finds nothing and the junk on storage stays
        val kept = File(files[0].parentFile, "left.tmp").apply { writeBytes(ByteArray(500)) }
        val fresh = ViewModelProvider(ViewModelStore(), ProgressViewModelFactory()).get(ProgressViewModel::class.java)
        var scanned: Boolean? = null
        CoroutineScope(Dispatchers.Main).launch { scanned = fresh.buildUiState().items!![0].handler() }
        while (scanned == null && System.currentTimeMillis() < deadline + 30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertEquals(true, scanned)
        assertEquals(0L, fresh.totalLiveData.value)
        assertTrue(kept.exists())
    }
}
