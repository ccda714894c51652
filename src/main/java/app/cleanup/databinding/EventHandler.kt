package app.cleanup.databinding

import android.view.View
import app.cleanup.confirm.CleanupConfirmFragment
import app.gallery.info.MediaItem
import lqd.eh.text.GalleryActivity

/** The gallery's delete button: asks to confirm, then deletes the selected item ([DeleteConfirmLambda]). */
class EventHandler(val host: GalleryActivity) : View.OnClickListener {
    val item: MediaItem get() = host.mediaLibrary[host.thumbnailAdapter.selectedPosition]

    override fun onClick(view: View) {
        if (host.mediaLibrary.isEmpty()) return
        CleanupConfirmFragment().apply {
            setListener(DualCallbackAdapter(DeleteConfirmLambda(this@EventHandler), ActionClickListener.NoOpAction))
        }.show(host.supportFragmentManager, null)
    }
}
