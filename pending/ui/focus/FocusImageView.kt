/*
 * An image view that starts hidden and holds three drawable resource ids, for the focusing,
 * succeeded and failed states. The two-argument constructor reads these ids from the view's XML
 * attributes and checks them. The setters let callers replace the focusing and success images
 * later.
 */
package ui.focus

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.databinding2.res.AppRemovePopupScenes
import app.databinding2.res.CameraControls
import ad.security.strings.cipher.core.StringCipher

class FocusImageView : AppCompatImageView {
    /**
     * no declared id
     */
    val unsetId = -1

    /**
     * focus status
     */
    var focusingId = unsetId
    var focusSucceedId = unsetId
    var focusFailId = unsetId

    /**
     * Passes null attributes, so the three ids cannot come from layout XML, and the check in the
     * two-argument constructor throws if any of them stays unset.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mAnimationShow: Animation = AnimationUtils.loadAnimation(getContext(), CameraControls.focusview_show)
        Handler()
        // The view starts hidden, and GONE also removes it from layout.
        setVisibility(View.GONE)
        val focusImageAttr = context.obtainStyledAttributes(attrs, AppRemovePopupScenes.FocusImageView)
        focusingId = focusImageAttr.getResourceId(AppRemovePopupScenes.FocusImageView_focus_focusing_id, -1)
        focusSucceedId = focusImageAttr.getResourceId(AppRemovePopupScenes.FocusImageView_focus_success_id, -1)
        focusFailId = focusImageAttr.getResourceId(AppRemovePopupScenes.FocusImageView_focus_fail_id, -1)
        // Recycling returns the TypedArray to its pool, so it must come after all three reads.
        focusImageAttr.recycle()
        // All three ids are required; for example, a layout that sets only the focusing id leaves
        // the other two at -1, and construction fails.
        if (focusingId == -1 || focusSucceedId == -1 || focusFailId == -1) {
            throw RuntimeException(StringCipher.decode(byteArrayOf(), 59))
        }
    }

    fun setFocusImg(sourceId: Int) {
        focusingId = sourceId
    }

    fun setFocusSucceedImg(sourceId: Int) {
        focusSucceedId = sourceId
    }
}
