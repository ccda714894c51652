/*
 * Handles an item click: gets the holder's position from the presenter, logs it, and passes the
 * click with the item's session token to the presenter's listener.
 */
package app.wallpaper.detail.adapter

import android.view.View

import app.data.model.SessionInfo
import app.camera.image.LogProvider

class ClickHandler(@JvmField val presenter: CameraControls, @JvmField val holder: ItemViewHolder, @JvmField val item: SessionInfo) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val position = presenter.getPosition(holder)
        LogProvider.getInstance().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 164) + position)
        // Negative positions and empty user names drop the click.
        if (position >= 0) {
            if (item.userName.length > 0) {
                presenter.listener.onItemClick(view, position, item.sessionToken)
            }
        }
    }
}
