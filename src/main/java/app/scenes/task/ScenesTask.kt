package app.scenes.task

import app.util.log.Logger

/** A scene's task as the session controller reports its steps: its label, its scene id (the event name), its trace. */
class ScenesTask(val label: String, val sceneId: String) {
    fun log(msg: String) = Logger.tag(label).debug(msg)
}
