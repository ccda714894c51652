package app.background.edit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.edit.handler.ExitTipAction
import app.background.edit.handler.FolderItemClickListener
import app.background.edit.handler.ImageFolderObserver
import app.background.edit.handler.RecyclerScrollListener
import app.background.edit.handler.TabsObserver
import app.camera.result.ChangeBgViewModel
import app.download.model.ModelInfo
import app.gallery.adapter.ImagePickerAdapter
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

    /** The backgrounds by category, as the server lists them. */
    val mainViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /** The thumbnails of all categories in one strip; the chosen one is [selectedIndex]. */
    val adapter = ImagePickerAdapter(mutableListOf())
    val items: List<ModelInfo> get() = adapter.data
    var selectedIndex = -1
    val layoutManager = lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    /** Each category's [start, end) range in the strip, by its tab's position. */
    var selectionMap: Map<Int, List<Int>> = HashMap()

    /** Set while the strip scrolls to [categoryIndex] for a chosen tab. */
    var isSelectionMode = false
    var categoryIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, Callback2.change_bg_activity_edit)
        binding.lifecycleOwner = this
        bgName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 52)).orEmpty()
        lifecycleScope.launch { ImageLoadLambda(this@BackgroundEditActivity).invoke(this) }
        binding.btnBack.setOnClickListener(TabHolder(this))
        binding.editPart3.recyclerView.setOnTouchListener(TouchFlagListener(this))
        binding.editPart3.recyclerView.layoutManager = layoutManager.value
        binding.editPart3.recyclerView.adapter = adapter
        binding.editPart3.recyclerView.addOnScrollListener(RecyclerScrollListener(this))
        adapter.setOnItemClickListener(FolderItemClickListener(this))
        mainViewModel.picData.observe(this, ImageFolderObserver<Any?>(this))
        mainViewModel.typeNames.observe(this, TabsObserver(this))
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
