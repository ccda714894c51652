/*
 * Turns the current row of a caller-supplied cursor into a ReminderState and adds how many
 * external images match that row's title. queryImage copies three columns into the state, then
 * queries MediaStore images with the buildProjection columns and the title as the only selection
 * argument.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.info.ReminderState
import app.support.concat.codec.ConcatCipher
import guard.text.cipher.core.TextCipher
import ad.security.strings.cipher.core.StringCipher

class ImageQuery {
    /**
     * Builds a new four-column array on each call, with names decoded at run time.
     */
    fun buildProjection(): Array<String> {
        val list = ArrayList<String>()
        list.add(StringCipher.decode(byteArrayOf(), 156))
        list.add(TextCipher.decode(byteArrayOf(), 229))
        list.add(TextCipher.decode(byteArrayOf(), 223))
        list.add(StringCipher.decode(byteArrayOf(), 26))
        return list.toTypedArray()
    }

    /**
     * Needs the cursor already positioned on a row; it is neither moved nor closed here.
     */
    fun queryImage(context: Context, cursor: Cursor): ReminderState {
        val reminderState: ReminderState = ReminderState()
        val title: String = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 123)))
        val subtitle: String = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 194)))
        // Decoded here but used only as the start of the selection string below.
        val selectionPrefix = TextCipher.decode(byteArrayOf(), 202)
        val link: String = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 19)))
        reminderState.title = title
        reminderState.subtitle = subtitle
        reminderState.link = link
        // Count the images matching the title of the current row
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, buildProjection(),
            ConcatCipher.finishDecoded(byteArrayOf(), 25, ConcatCipher.begin(selectionPrefix)),
            arrayOf(title), null
        )?.use { result ->
            reminderState.count = result.count
            if (!result.isClosed) {
                result.close()
            }
        }
        // A null query result skips the block, so count keeps ReminderState's initial value.
        return reminderState
    }
}
