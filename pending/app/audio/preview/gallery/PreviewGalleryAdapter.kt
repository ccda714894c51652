/*
 * Binds MediaItem entries into gallery preview rows and reports row clicks to the adapter's item
 * click listener. Each view holder reads the adapter's data source at click time. Binding runs a
 * one-time step guarded by the shared VibrationDefaults.initialized flag, loads the preview image
 * through a call chain, and sets the indicator's visibility from the item's MIME type.
 */
package app.audio.preview.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.vibration.internal.VibrationDefaults
import app.gallery.databinding.CleanupxItemGalleryPreviewBinding
import app.gallery.info.MediaItem
import app.loadItems.ads.NativeAdData
import app.navigation.setThrottledClickListener
import app.ui.binding.base.BindingAdapter
import o0Oo00o0.o0oOo.oO0O00o.oOOOOoO0_2
import o0Oo00o0.o0oOo.oO0O00o.oo0o0oO

class PreviewGalleryAdapter : BindingAdapter<MediaItem>() {

  override fun createViewHolder(inflater: LayoutInflater,
    parent: ViewGroup): RecyclerView.ViewHolder {
    // The row is inflated with attachToRoot false, because RecyclerView attaches item views
    // itself.
    return PreviewViewHolder(
      inflater.inflate(
        R.layout.cleanupx_item_gallery_preview, parent, false))
  }

  inner class PreviewViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<MediaItem>(itemView) {

    init {
      // layoutPosition is read when the click happens, so the item passed along is the one shown
      // there now; with no listener set, the click does nothing.
      itemView.setThrottledClickListener {
        val adapter = this@PreviewGalleryAdapter
        adapter.itemClickListener?.onItemClick(it, layoutPosition,
          adapter.dataSource().items()[layoutPosition] as MediaItem)
      }
    }

    override fun binding(item: MediaItem) {

      // runs only once per process, on the first bound item
      if (!VibrationDefaults.initialized) {
        NativeAdData((binding as CleanupxItemGalleryPreviewBinding).preview).update()
        // Because the flag lives on VibrationDefaults rather than on this holder, every later bind
        // in any holder skips this block.
        VibrationDefaults.initialized = true
      }

      (oo0o0oO.oOOOoOO((binding as CleanupxItemGalleryPreviewBinding).preview)
        .o000oo0(item.title).oo0OO0oO(0.33f).o00o0O() as oOOOOoO0_2<*>)
        .oO0o0OOo((binding as CleanupxItemGalleryPreviewBinding).preview)

      // Both branches set visibility because holders are recycled, and an indicator left VISIBLE
      // by an earlier item would otherwise stay shown.
      if (item.mimeType == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 239)) {
        (binding as CleanupxItemGalleryPreviewBinding).indicator.visibility = View.VISIBLE
      } else {
        (binding as CleanupxItemGalleryPreviewBinding).indicator.visibility = View.GONE
      }
    }
  }
}
