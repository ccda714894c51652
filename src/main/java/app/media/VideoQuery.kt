/*
 * Turns the current row of a caller-supplied cursor into a ReminderState and adds how many
 * external videos match that row's title. queryVideo copies three columns and a fixed detail
 * string into the state, then queries MediaStore videos with the buildProjection columns and the
 * title as the sole selection argument.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.info.ReminderState
import app.support.concat.codec.ConcatCipher
import guard.text.cipher.core.TextCipher
import ad.security.strings.cipher.core.StringCipher

class VideoQuery {
    /**
     * Returns a new three-column array per call, decoded at run time.
     */
    fun buildProjection(): Array<String> {
        val list = ArrayList<String>()
        list.add(StringCipher.decode(byteArrayOf(), 59))
        list.add(TextCipher.decode(byteArrayOf(), 88))
        list.add(TextCipher.decode(byteArrayOf(), 177))
        return list.toTypedArray()
    }

    /**
     * The cursor must sit on a valid row; ownership stays with the caller.
     */
    fun queryVideo(context: Context, cursor: Cursor): ReminderState {
        val reminderState: ReminderState = ReminderState()
        val title: String = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 18)))
        val subtitle: String = cursor.getString(cursor.getColumnIndex(TextCipher.decode(byteArrayOf(), 53)))
        val selectionPrefix = StringCipher.decode(byteArrayOf(), 41)
        val link: String = cursor.getString(cursor.getColumnIndex(TextCipher.decode(byteArrayOf(), 131)))
        reminderState.title = title
        reminderState.subtitle = subtitle
        reminderState.link = link
        // Unlike the image path, detail is always filled with one constant.
        reminderState.detail = StringCipher.decode(byteArrayOf(), 203)
        // Count the videos matching the title of the current row
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, buildProjection(),
            ConcatCipher.appendDecoded(byteArrayOf(), 218, ConcatCipher.begin(selectionPrefix)),
            arrayOf(title), null
        )?.use { result ->
            reminderState.count = result.count
            if (!result.isClosed) {
                result.close()
            }
        }
        // If the resolver returns null, count is left at its initial value.
        return reminderState
    }
}
