/*
 * Opens a selection dialog on the ClipEditorActivity. Its first action removes the picture at the
 * activity's current position from TaskManager, and its second, NoOpAction, does nothing.
 */
package app.cleanup.databinding

import android.view.View
import app.cleanup.databinding.tasks.core.TaskManager
import app.util.text.codec.core.StringDecoder
import screens.clip.editor.ClipEditorActivity

class ActionClickListener(private val owner: ClipEditorActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.showSelectionDialog(
            StringDecoder.decode(byteArrayOf(), 153),
            {
                val picture = owner.showPictures[owner.position]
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
