package app.media.model

// Told of each cleaned file (state 1) and of the end of a clean (state 105).
fun interface ProgressCallback<S, T> {
    fun onProgress(state: S, item: T)
}
