package app.event

/** The mine tab's names for its view model and for an entry's click action. */
typealias BaseScanStatusView = ActionDispatcher
typealias ItemAdAction = ClickHandler
