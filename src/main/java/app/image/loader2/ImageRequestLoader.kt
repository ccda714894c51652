/*
 * Implements ImageViewLoader by building an oOOOOoO0_2 request from oo0o0oO for the view's context
 * and model. The request then gets size, placeholder and error options and a per-method step, and
 * is finished with o0O00OOo and bound to the ImageView by oO0o0OOo. load and loadNoCache differ
 * only in that step, oo0o0oO versus oOOOOoO0, and both return true.
 */
package app.image.loader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageViewLoader
import o0Oo00o0.o0oOo.oO0O00o.oOOOOoO0_2
import o0Oo00o0.o0oOo.oO0O00o.oo0o0oO
import app.scratch.ui.BaseScanStatusView

internal class ImageRequestLoader : ImageViewLoader {

    override fun load(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Boolean {
        loadRequest(view, model) {
            applyOptions(this, reqWidth, reqHeight, placeholderRes, errorRes)
            oo0o0oO()
        }
        return true
    }

    override fun loadNoCache(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Boolean {
        loadRequest(view, model) {
            applyOptions(this, reqWidth, reqHeight, placeholderRes, errorRes)
            oOOOOoO0()
        }
        return  true
    }

    private fun loadRequest(
        view: ImageView,
        model: Any,
        block: oOOOOoO0_2<Drawable>.(oOOOOoO0_2<Drawable>) -> Unit
    ) {
        with(oo0o0oO.o0Oo00o0(view.context).oooO0Ooo(model)) {
            block(this, this)
            o0O00OOo()
            oO0o0OOo(view)
        }
    }

    private fun applyOptions(request: oOOOOoO0_2<Drawable>, reqWidth : Int, reqHeight : Int, placeholderRes : Int, errorRes : Int) {
        // A size is applied only when both dimensions are positive. A zero placeholder or error
        // resource id falls back to BaseScanStatusView.api_icon_image_empty, so both of these
        // options are set in every case.
        if (reqWidth > 0 && reqHeight > 0) {
            request.OO0o0O(reqWidth, reqHeight)
        }
        if (placeholderRes != 0) {
            request.oO0O00(placeholderRes)
        } else {
            request.oO0O00(BaseScanStatusView.api_icon_image_empty)
        }
        if (errorRes != 0) {
            request.oO0oo(errorRes)
        } else {
            request.oO0oo(BaseScanStatusView.api_icon_image_empty)
        }
    }

}
