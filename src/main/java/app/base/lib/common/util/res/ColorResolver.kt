package app.base.lib.common.util.res

import androidx.core.content.ContextCompat
import app.cache.AppContext

/** A colour resource's value in the app's context. */
object ColorResolver {
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContext.application, id)
}
