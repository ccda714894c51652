package com.app.media.common.delegate

/** The ad spacer that the wallpaper list puts after every fourth picture, with the pictures' width and height. */
data class WrapHeightItem(val styleConfig: Int, val styleOption: Int)
