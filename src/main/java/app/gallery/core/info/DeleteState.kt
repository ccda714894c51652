package app.gallery.core.info

/**
 * How a media delete ended: [DELETE] the MediaStore row went at once; [RECYCLE] the system asked the user to
 * confirm (the request goes out with request code 100) and the backup is kept in the recycle bin.
 */
enum class DeleteState { DELETE, RECYCLE }
