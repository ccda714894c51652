package app.ui.card.state

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners the scene session registers once for the scenes' state. */
object StateListeners {
    val listeners = CopyOnWriteArrayList<Any>()
}
