package app.sdk.action.state

/** A task with a timeout timer; releasing it stops the timer. */
abstract class ScheduledTask : TimeoutCallback() {
    open fun releaseConnection() = cancel()
}
