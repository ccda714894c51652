/*
 * Main screen: tints the status bar with the shared scan-status color, then looks up a fragment
 * through ARouter by a decoded route path and adds it over the window's content area.
 */
package app.main.rsa

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.scratch.ui.BaseScanStatusView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.base.ui.BaseActivity
import ad.security.strings.cipher.core.StringCipher

@Route(path = "/mirorio/pages/main")
class MainActivity : BaseActivity() {

    override fun onCreate() {
        val color = ContextCompat.getColor(this, BaseScanStatusView.colorStatusBar)
        window.statusBarColor = color

        // The route must resolve to a Fragment, because the non-null cast throws for any other
        // result.
        val fragment = ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 59)).navigation() as Fragment
        supportFragmentManager.commit {
            add(android.R.id.content, fragment)
        }
    }
}
