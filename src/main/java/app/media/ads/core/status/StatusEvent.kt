package app.media.ads.core.status

/** An ad's state change as its listeners get it: the ad, its state ([ui.model.TypedValue2.key]) and its name. */
typealias StatusEvent = ui.model.TypedValue2<*>
