package app.media.model

// Files a caller asks JunkExecutor.deleteInSuspend to delete.
class DeleteRequest(var items: List<MediaItem2>? = null)
