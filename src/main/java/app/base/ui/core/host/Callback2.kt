package app.base.ui.core.host

/** Marks an activity that hosts ads: coming back to it from the background may bring up an interstitial. */
interface Callback2
