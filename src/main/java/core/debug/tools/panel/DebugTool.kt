package core.debug.tools.panel

import com.alibaba.android.arouter.facade.template.IProvider

/** The debug panel service, found by its route where a build carries it. */
interface DebugTool : IProvider {
    fun start()
}
