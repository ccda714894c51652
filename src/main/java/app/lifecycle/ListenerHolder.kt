/*
 * Contract for adding, toggling, notifying and clearing listeners, each typed as a nullable
 * MediaFolder.
 */
package app.lifecycle

import app.media.model.MediaFolder

interface ListenerHolder {
    fun addListener(listener: MediaFolder?)
    fun setListener(listener: MediaFolder?, enable: Boolean)
    fun notifyListeners()
    fun clearListeners()
}
