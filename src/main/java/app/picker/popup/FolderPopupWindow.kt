/*
 * Builds a focusable popup that lists the given folders in a vertical RecyclerView. It is sized to
 * the full screen width and 70% of the screen height. Touches outside it close it, and dismissal
 * then calls an optional DismissListener.
 */
package app.picker.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.kit.util.screen.ScreenSize
import com.editor.app.background.R
import app.gallery.adapter.FolderAdapter
import app.gallery.model.FolderInfo

class FolderPopupWindow(private val activity: Activity, val folders: List<FolderInfo>) :
    PopupWindow() {
    var listener: DismissListener? = null
    lateinit var folderList: RecyclerView
    lateinit var adapter: FolderAdapter

    init {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        folderList = view.findViewById<View>(R.id.rv_main_imageFolders) as RecyclerView
        folderList.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        folderList.adapter = adapter
        contentView = view
        width = ScreenSize.width
        // For a screen 2000 px tall this gives 1400 px, and toInt drops any fraction.
        height = (ScreenSize.height * 0.7).toInt()
        // A background is set together with isOutsideTouchable because older Android versions do
        // not deliver outside touches to a popup that has no background.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // Restore the full opacity of the activity window
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        activity.window.attributes = lp
        // The listener runs only after the popup has closed and the window attributes have been
        // written back.
        if (null != listener) listener!!.onPopupDismissed()
    }

    interface DismissListener {
        fun onPopupDismissed()
    }
}
