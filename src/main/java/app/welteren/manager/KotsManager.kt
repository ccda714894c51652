package app.welteren.manager

/**
 * Starts the "kots" flow when the user leaves a kots page. No page of the first commit is a [KotsPage], so the
 * tracker never asks for it, and the flow's own screens are not in the first commit: there is nothing to start.
 */
class KotsManager {
    fun startKots() {}

    companion object {
        val instance by lazy { KotsManager() }
    }
}
