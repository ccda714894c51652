package app.core.common.util.app

import app.context.AppGlobals

object AppUtils {
    /** This app's own package name. */
    @JvmStatic fun currentPackageName(): String = AppGlobals.getAppContext().packageName
}
