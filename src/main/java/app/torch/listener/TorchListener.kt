/*
 * Callback contract for reporting a torch state change as an integer.
 */
package app.torch.listener

interface TorchListener {
    fun onTorchChanged(state: Int)
}
