package app.common.view

/** The phrase screen's lazily made holder; the screen only makes it (its overlay's user still waits). */
class SDKHolder
