/*
 * Callback interface with one no-argument onComplete hook.
 */
package app.route.service

interface ActionCallback {
    fun onComplete()
}
