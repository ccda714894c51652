/*
 * Resolves the theme's primary color attribute to a resource id and falls back to the app's color
 * resource.
 */
package app.cache

import android.content.Context
import android.util.TypedValue
import app.R

object ThemeUtils {
    /**
     * Returns a color resource id, not a color int, so callers must resolve it.
     */
    fun getPrimaryColor(context: Context): Int {
        // 首先尝试获取自定义主题属性
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // resourceId is 0 when the attribute is absent or holds a literal color, and that selects
        // the fallback.
        val primaryColor = typedValue.resourceId

        // 如果找不到主题属性，回退到颜色资源
        return if (primaryColor != 0) {
            primaryColor
        } else {
            R.color.colorPrimary
        }
    }
}
