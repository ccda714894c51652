package app.background.edit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.background.edit.handler.ExitTipAction
import app.background.edit.handler.FinishOnResultAction
import app.background.edit.handler.ImageLoadLambda
import app.background.edit.handler.StringChangeObserver
import app.background.edit.handler.TabHolder
import app.background.edit.handler.TextObserver
import app.background.edit.handler.TouchFlagListener
import app.gallery.vm.GalleryState
import app.ui.dialog2.ChangeBgHandleImageDialogFragment
import app.ui.dialog2.ChangeBgTipsDialog
import app.ui.feature.background.Callback2
import app.ui.feature.background.databinding.ChangeBgEditBinding
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.launch
import widget.sticker.StickerView

/**
 * The background changer's editor: the background that its caller chose (a path or address under a hidden key)
 * with the sticker layer over it, the preview and edit tools, and the exit tip. Its handlers are in `handler`.
 */
class BackgroundEditActivity : AppCompatActivity() {
    lateinit var binding: ChangeBgEditBinding

    /** The chosen background, as Glide loads it. */
    var bgName: String = ""

    /** Set when the user touches the list of backgrounds. */
    var isLocal = false

    val backgroundView: StickerView? get() = binding.imageSticker

    /** The progress dialog shown while the picked photo is handled. */
    val adapterLazy = lazy { ChangeBgHandleImageDialogFragment() }

    val editViewModel: GalleryState by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryState::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, Callback2.change_bg_activity_edit)
        binding.lifecycleOwner = this
        bgName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 52)).orEmpty()
        lifecycleScope.launch { ImageLoadLambda(this@BackgroundEditActivity).invoke(this) }
        binding.btnBack.setOnClickListener(TabHolder(this))
        binding.editPart3.recyclerView.setOnTouchListener(TouchFlagListener(this))
        editViewModel.title.observe(this, TextObserver(this))
        editViewModel.coverPath.observe(this, StringChangeObserver(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = ExitTipAction(this).invoke(binding.btnBack)

    companion object {
        fun getBinding(activity: BackgroundEditActivity): ChangeBgEditBinding = activity.binding

        /** The exit tip; leaving it any way but its confirm button closes the editor. */
        fun showEditDialog(activity: BackgroundEditActivity, title: String, message: String) {
            val dialog = ChangeBgTipsDialog()
            dialog.arguments = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 233), title)
                putString(StringDecoder.decode(byteArrayOf(), 63), message)
            }
            dialog.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 41))
                .subscribe { FinishOnResultAction(activity).invoke(it) }
        }
    }
}
