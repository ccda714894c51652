package app.cache.bitmap

import android.graphics.Bitmap

/** An effect entry of the result page, by the names the result items give its parts: the thumbnail, the effect's
 *  name, its parameter, whether it is selected, whether it is applied, and its result. */
fun BitmapEntry(
    flag: Bitmap,
    typeName: String,
    type: Int,
    showGradient: Boolean = false,
    finished: Boolean = false,
    result: BitmapEntry.Result? = null,
) = BitmapEntry(bitmap = flag, key = typeName, lastUsed = type.toLong(), pinned = showGradient, fromDisk = finished, result = result)
