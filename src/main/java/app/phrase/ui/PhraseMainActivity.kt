/*
 * Hosts one routed fragment. During view setup the activity takes ARouter injection, tints the
 * status bar with a color resource, builds a route whose path comes from oO0O00o.oO0oOO00, and
 * attaches the resulting fragment over the window content.
 */
package app.phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.base.BaseActivity
import com.resource.phrase.values.BaseScanStatusView
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun initView() {
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, BaseScanStatusView.PhraseStatusBar)
        window.statusBarColor = color
        // The cast fails at runtime if navigation returns null or an object that is not a
        // Fragment.
        val coverFragment = ARouter.getInstance().build(oO0O00o.oO0oOO00(byteArrayOf(), 33))
            .navigation() as Fragment

        // Shows the routed fragment as the whole content of the activity
        val mFragmentManager = supportFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, coverFragment, coverFragment.javaClass.simpleName)
        transaction.commit()
    }
}
