package app.clean.dialog

/** The card registry under the name the settings refresher uses. */
typealias CleanScenes = AdViewModel
