/*
 * Mutable popup settings: cancelability, an anchor view with origin and vertical offset, and
 * floating alpha and visibility.
 */
package popup.model

import android.view.View

/*
 * 弹窗的构造参数
 */
internal class PopupParams {
    var cancelable = false
    var attachAnchor: View? = null
    var attachOrigin = 0
    var attachOffsetY = 0
    var floatAlpha = 255
    var floatVisibility = true
}
