package com.mc.cpyr.lib_common.ui.marquee

/** An item a MarqueeView can show: it gives the text to show. */
interface MarqueeItem {
    fun getText(): CharSequence
}
