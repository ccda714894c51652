/*
 * Shell activity at the search route that paints its window white and then either shows its held
 * fragment in the container or closes. All visible content comes from that fragment, which
 * showPage commits into containerId.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import oOOOOoO0.oO0oO00o.oo0o0oO.oO0O00o
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2

// 此类为壳页，内容由fragment完成
@Route(path = "/quavilor/page/searching")
class SearchActivity : PageContainerActivity() {

    override fun setupWindow(): Boolean {
        // The white background is set before the superclass setup runs, and the superclass result
        // is returned unchanged.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindow()
    }

    override fun showContentOrFinish() {
        // 有内容(fragment)并且此fragment不在容器中，则把fragment显示出来
        val fm = supportFragmentManager
        // Finishes when there is no fragment, or when that same fragment is already in the
        // container, so the page is never added twice.
        if (fragment == null || fm.findFragmentById(containerId) == fragment) {
            finish()
        } else {
            fragment?.let { showPage(it) }
        }
    }

    // 把fragment放入容器并提交
    fun showPage(page: oOo0o0oO_2) {
        val transaction = oO0O00o(supportFragmentManager)
        // The page's class name is passed with the container id and the page itself.
        transaction.oOo0o0oO(containerId, page, page.javaClass.name)
        transaction.o0Oo00o0()
    }

}
