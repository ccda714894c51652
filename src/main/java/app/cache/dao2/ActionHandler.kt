package app.cache.dao2

/** One step of a popup scene: its label and the work it runs, which answers whether the step succeeded. */
class ActionHandler(val name: String, val task: suspend () -> Boolean)
