/*
 * Declares the lifecycle calls an implementer must answer, with no enforced order.
 */
package app.lifecycle

interface Controllable {
    fun start()
    fun pause()
    fun resume()
    fun stop()
}
