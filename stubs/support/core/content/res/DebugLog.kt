// Stand-in for androidx.core.content.res.ResourcesCompat under its renamed name (its getColor only).
package support.core.content.res

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object DebugLog {
    @JvmStatic
    fun getColor(res: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(res, id, theme)
}
