/*
 * Routes a selected position to a navigation target: position -2 only navigates, while any other
 * position is logged, may set the Notifier menu type and then navigates. Both branches build the
 * route from the same oO0oOO00 call with 255.
 */
package app.camera.ui.tabs.pager

import app.common.MenuType
import app.notify.Notifier
import app.camera.image.LogProvider
import com.alibaba.android.arouter.launcher.ARouter

object CoverViewModel : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == -2) {
            ARouter.getInstance()
                .build(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 255))
                .navigation()
            return
        }
        LogProvider.getLogger().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 85) + position)
        // Only positions 0 to 3 change the menu type; any other value keeps the earlier type but
        // still navigates below.
        when (position) {
            0 -> Notifier.setType(MenuType.FIRST)
            1 -> Notifier.setType(MenuType.SECOND)
            2 -> Notifier.setType(MenuType.THIRD)
            3 -> Notifier.setType(MenuType.FOURTH)
        }
        ARouter.getInstance()
            .build(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 255))
            .navigation()
    }
}
