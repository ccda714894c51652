package app.cleanup.confirm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import app.api.manager.dialog.BaseCleanupFragment
import app.binding.media.DialogVideoBinding

/** Plays one recycled video (layout cleanupx_dialog_video). */
class VideoPreviewFragment : BaseCleanupFragment() {
    companion object {
        fun newInstance(path: String) = VideoPreviewFragment().apply { this.path = path }
    }

    var path: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val root = VideoView(inflater.context)
        root.tag = ""
        root.setVideoPath(path)
        root.start()
        return DialogVideoBinding(null, root)
    }

    override fun createBackground(): Drawable = ColorDrawable(Color.BLACK)

    override fun initData() {}
}
