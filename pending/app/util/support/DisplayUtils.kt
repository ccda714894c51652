package app.util.support

import framework.core.base.app.holder.baseAppComponent

fun dpToPx(dp: Float): Int {
    val context = baseAppComponent.context
    val density = context.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
