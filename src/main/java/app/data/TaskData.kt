package app.data

/** The speed test's task as the remote config holds it (JSON): the id of the file to download. */
data class TaskData(val id: String? = null)
