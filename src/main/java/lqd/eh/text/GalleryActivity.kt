package lqd.eh.text

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.binding.media.GalleryBinding
import app.cleanup.adapter.GalleryAdapter
import app.cleanup.adapter.VideoGalleryAdapter
import app.cleanup.databinding.EventHandler
import app.cleanup.confirm.AlbumDialogFragment
import app.cleanup.databinding.ItemRemoveAction
import app.cleanup.databinding.ListObserver
import app.cleanup.databinding.ResetStateAction
import app.cleanup.databinding.SelectionHandler
import app.cleanup.databinding.removeCoroutine
import app.gallery.info.MediaItem
import app.media.model.MediaItem2
import app.ui.binding.base.BaseBindingActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.viewmodel.GalleryRepository
import com.vellafen.gallery.viewmodel.GalleryViewModel
import download.queue.DownloadScheduler
import kotlinx.coroutines.launch

/**
 * The gallery cleaner: the phone's photos or videos ([GalleryViewModel]) in a large list over a strip of thumbnails.
 * Its delete button confirms ([EventHandler]), then sends the current item through the MediaStore delete queue
 * ([deleteItem]); an item the queue hands back leaves both lists, and the page shows the size it has freed
 * ([removeCoroutine]).
 */
class GalleryActivity : BaseBindingActivity<GalleryBinding, GalleryViewModel>() {

    enum class ViewState { DEFAULT, DELETING }

    /** A list of media items that keeps which one is selected. */
    class MediaAdapter : MultiTypeAdapter() {
        var selectedPosition = 0

        fun setData(data: List<MediaItem>) {
            items = ArrayList<Any>(data)
        }
    }

    companion object {
        const val EXTRA_TYPE = "type"

        /** Deletes [item] through the MediaStore delete queue; the page takes out the item that the queue hands back. */
        fun deleteItem(host: GalleryActivity, item: MediaItem) {
            host.currentState = ViewState.DELETING
            DownloadScheduler().enqueueAll(host, listOf(MediaItem2(owner = item))) { removed ->
                if (removed != null) ItemRemoveAction(host).invoke(host.mediaLibrary.indexOf(removed))
                ResetStateAction(host).invoke()
            }
        }
    }

    var currentState = ViewState.DEFAULT
    val mediaLibrary = ArrayList<MediaItem>()
    val mediaStash = ArrayList<MediaItem>()
    val mediaAdapter = MediaAdapter()
    val previewAdapter = MediaAdapter()
    val thumbnailAdapter get() = previewAdapter

    /** The album picker ([ListObserver] fills it with the phone's buckets) and the album picked: its id, name and media type. */
    var album: AlbumDialogFragment? = null
    var title = Int.MIN_VALUE.toString()
    var subtitle = ""
    var detail = ""

    override fun getLayoutId() = R.layout.cleanupx_activity_gallery

    override fun loadData() {
        mediaAdapter.register(MediaItem::class.java as Class<Any>, GalleryAdapter())
        previewAdapter.register(MediaItem::class.java as Class<Any>, VideoGalleryAdapter().apply { itemClickListener = SelectionHandler(this@GalleryActivity) })
        binding.mediaList.adapter = mediaAdapter
        binding.thumbnailList.adapter = previewAdapter
        binding.deleteButton.setOnClickListener(EventHandler(this))
        viewModel.mediaItems.observe(this, Observer {
            mediaLibrary.clear()
            mediaLibrary.addAll(it)
            mediaAdapter.setData(mediaLibrary)
            previewAdapter.setData(mediaLibrary)
            mediaAdapter.notifyDataSetChanged()
            previewAdapter.notifyDataSetChanged()
        })
        viewModel.getMediaData(this, Int.MIN_VALUE.toString(), 0, 50, intent.getStringExtra(EXTRA_TYPE) ?: "")
        viewModel.buckets.observe(this, ListObserver(this))
        viewModel.getBuckets(this)
    }

    /** Loads the picked album's media. */
    fun updateHeader() {
        viewModel.getMediaData(this, title, 0, 50, detail)
    }

    fun selectItem(position: Int) {
        thumbnailAdapter.selectedPosition = position
        binding.mediaList.scrollToPosition(position)
        thumbnailAdapter.notifyDataSetChanged()
    }

    fun removeMedia(media: MediaItem) {
        lifecycleScope.launch { removeCoroutine(this@GalleryActivity, media) }
    }

    fun onMediaRemoved() {
        if (dialogLazy.isInitialized()) getProgressDialog().dismiss()
    }

    /** After a removal the selection stays in the list. */
    fun refreshAfterRemove() {
        if (mediaLibrary.isNotEmpty()) selectItem(thumbnailAdapter.selectedPosition.coerceAtMost(mediaLibrary.size - 1))
    }

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.GalleryViewModelFactory(GalleryRepository()))[GalleryViewModel::class.java]
}
