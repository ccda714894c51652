package com.base.framework.core.common.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Options shared by the app's Glide loads: a cross-fade that lets the placeholder go. */
object ImageOptions {
    @JvmField
    val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
