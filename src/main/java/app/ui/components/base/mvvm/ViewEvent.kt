package app.ui.components.base.mvvm

/** A state a view model reports to its page while it loads: loading, done (idle), or nothing to show (empty). */
sealed class ViewEvent

object ShowLoading : ViewEvent()

object ShowIdle : ViewEvent()

object ShowEmpty : ViewEvent()
