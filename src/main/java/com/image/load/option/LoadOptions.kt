package com.image.load.option

/** Options of [com.app.client.base.image.ImageLoader.load]: its one caller sets the switch; the code doesn't say what it does. */
class LoadOptions(val enabled: Boolean)
