package app.quavilor.news.scale

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.R

/** The news home's first guide, shown over the banner ([ViewSetupAction]) once it has its size; a touch closes it. */
class HostActivity(private val action: ViewSetupAction) : () -> Unit {
    override fun invoke() {
        val guide = LayoutInflater.from(action.hostActivity).inflate(R.layout.quavilor_item_guide_first, null)
        val popup = PopupWindow(guide, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        guide.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(action.anchorView)
    }
}
