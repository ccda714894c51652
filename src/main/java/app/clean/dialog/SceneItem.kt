package app.clean.dialog

/** A recommended scene's card item: the feature it opens. */
typealias SceneItem = app.clean.home.feature.data.FeatureInfo
