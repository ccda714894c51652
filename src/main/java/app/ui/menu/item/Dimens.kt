package app.ui.menu.item

import app.util.support.dpToPx

/** dp to px with the app's display density. */
val Int.dp: Int get() = dpToPx(toFloat())
