package app.ui.model

import net.jalvovia.attribute.ResourceRef
import ui.model.TypedValue2

/** An ad request's state as the app's ad API hands it to a consumer (the same type under the name the splash uses). */
typealias TypedValue = TypedValue2<ResourceRef>
