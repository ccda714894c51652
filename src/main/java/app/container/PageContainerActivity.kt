/*
 * Hosts one fragment in an activity reached through the "/base/page/container" route. onPrepare
 * finds the fragment and returns whether it found one. onCreate then sends both the toolbar's
 * navigation click and the system back press to popBackOrFinish. It adds the fragment into
 * containerId only for a logged-in user and otherwise routes to login. The fragment must be set
 * before onCreate reaches the commit, or nothing is added.
 */
package app.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.android.lib.ui.R
import ui.base.BaseActivity
import core.base.android.lib.ui.cache.MobMultipleMode
import app.util.log.Logger

@Route(path = "/base/page/container")
open class PageContainerActivity : BaseActivity() {

    var fragment: Fragment? = null

    override fun onLoginSucceed() {}

    // Takes the fragment from the shared cache, else creates the one named in the activity's meta-data
    override fun onPrepare(): Boolean {
        // The safe cast yields null when the cache holds nothing or holds a non-Fragment, so
        // either case falls through to the meta-data lookup.
        fragment = MobMultipleMode["Contain:Fragment"] as? Fragment
        if (fragment == null) {
            val creatTime = System.currentTimeMillis()
            // A failed lookup becomes null, so onPrepare returns false instead of throwing.
            val ai = try {
                packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val fragmentName = ai?.metaData?.getString("Contain:Fragment")
            if (!fragmentName.isNullOrEmpty()) {
                fragment = try {
                    // This needs a public no-argument constructor; any reflection or cast failure
                    // leaves fragment null.
                    Class.forName(fragmentName).getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            val now = System.currentTimeMillis()
            // Only the creation path is timed, so a cache hit logs nothing.
            Logger.get("timeUsage")["[CreateFragment] cost: ${now - creatTime}"]
        }
        return fragment != null
    }

    /**
     * Defaults to the content root; a change takes effect only if made before onCreate commits the
     * fragment.
     */
    var containerId = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            popBackOrFinish(this)
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackOrFinish(this@PageContainerActivity)
            }
        })

        if (!isLogined) {
            routeToLogin()
        } else {
            fragment?.let {
                supportFragmentManager.commit {
                    // The tag is the class name, so findFragmentByTag with that name can find it
                    // later. The add is not put on the back stack, so back with an empty stack
                    // finishes the activity.
                    add(containerId, it, it.javaClass.name)
                }
            }
        }
    }

    companion object {
        fun popBackOrFinish(cld: PageContainerActivity) {
            if (cld.supportFragmentManager.backStackEntryCount > 0)
                cld.supportFragmentManager.popBackStack() else cld.finish()
        }
    }
}
