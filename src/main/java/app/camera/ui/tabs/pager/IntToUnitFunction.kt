package app.camera.ui.tabs.pager

/**
 * Callback that ignores the index it receives.
 */
val intToUnitFunction: (Int) -> Unit = { }
