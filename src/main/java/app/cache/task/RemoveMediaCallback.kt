package app.cache.task

/** The photo bin page whose selection the delete queue's answers are removed from ([CleanScope] wraps it for the removal step). */
class RemoveMediaCallback(val fragment: ImgCleanFragment) {
    class CleanScope(val callback: RemoveMediaCallback)
}
