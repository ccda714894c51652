/*
 * A no-argument callback that finishes the fragment's host activity.
 */
package app.audio.ui

class Callback2(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
