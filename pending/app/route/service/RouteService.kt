/*
 * Declares an ARouter provider contract that exposes a mutable task-clearing flag, a
 * CoverViewModel getter, and setters for home activity limit and feed style.
 */
package app.route.service

import app.router.CoverViewModel
import com.alibaba.android.arouter.facade.template.IProvider

interface RouteService : IProvider {

    var clearTaskAfterSenseFinished: Boolean

    fun getLockReceiverWatcher(): CoverViewModel

    fun setHomeStyleAliveActivityLimit(max: Int)

    fun useSimpleFeedStyle(enable: Boolean)
}
