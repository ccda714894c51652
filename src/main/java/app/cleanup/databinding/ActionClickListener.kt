/*
 * Shows a two-action selection dialog on click; the first action removes the currently previewed
 * picture and the second does nothing.
 */
package app.cleanup.databinding

import android.view.View
import app.cleanup.databinding.tasks.core.TaskManager
import app.util.text.codec.core.StringDecoder
import app.gallery.preview.GalleryPreviewActivity as ClipEditorActivity

class ActionClickListener(private val owner: ClipEditorActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        ClipEditorActivity.showSelectionDialog(owner,
            StringDecoder.decode(byteArrayOf(), 153),
            {
                // The index is read when the first action runs, not at click time, so whichever
                // item is previewed at that moment gets removed.
                val picture = owner.previewItems[owner.currentPosition]
                TaskManager.instance.removeItem(picture)
            },
            NoOpAction
        )
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }
}
