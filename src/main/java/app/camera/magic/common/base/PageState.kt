package app.camera.magic.common.base

/** The load state a page shows: loading (progress shown), done (progress hidden), reset (reloading, list cleared). */
open class PageState

object LoadingState : PageState()

object DoneState : PageState()

object ResetState : PageState()
