package app.cleaner.base.res

import android.content.res.Resources
import app.context.AppGlobals

/** The app's resources. */
object AppResources {
    fun resources(): Resources = AppGlobals.getResources2()
}
