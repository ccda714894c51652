package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.ItemInfo
import app.clean.dialog.AdViewModel
import app.media.model.AdConsumer
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import net.cyvandroidpm.dectspower.zx.R

/**
 * Runs one function card's scene: the card of the item's type shows its scene page (its steps and animation);
 * when the scene ends, its ad is shown, then the card's landing takes its place (its header and content pages).
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, AdViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes_container)
        viewModel.finishEvent.observe(this) { if (it == true) finish() }
        val item: ItemInfo? = intent.getParcelableExtra(EXTRA_ITEM)
        viewModel.setSceneConfig(item)
        if (item == null || AdViewModel.getInstance().lookup(item.type) == null) return
        viewModel.requestAdLoad()
        if (savedInstanceState == null) {
            val scene = findViewById<ViewGroup>(R.id.scene_layout)
            viewModel.getSceneStore().attachDialogFragment(this, scene, AdConsumer {
                // then the scene's ad (none without its ad id), then the landing
                viewModel.loadAdWithContext(this, AdConsumer { showLanding() })
            })
        }
    }

    /** The scene has ended: the card's landing shows under it. */
    private fun showLanding() {
        if (isFinishing) return
        val card = viewModel.getSceneStore()
        findViewById<View>(R.id.scene_layout).visibility = View.GONE
        card.showActionPage(this, findViewById(R.id.header_layout), ActionHolder.OnWorkCoolClean)
        card.showActionFragment(this, findViewById(R.id.content_layout), ActionHolder.OnWorkCoolClean)
    }

    companion object {
        private const val EXTRA_ITEM = "scenes_item"

        @JvmStatic
        fun startActivity(context: Context, item: ItemInfo) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_ITEM, item)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getViewModel(activity: ScenesActivity): ScenesViewModel = activity.viewModel
    }
}
