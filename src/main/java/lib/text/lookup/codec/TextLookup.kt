package lib.text.lookup.codec

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.lifecycle.viewModelScope

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextLookup {
    @JvmStatic fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> = Room.databaseBuilder(context, klass, name)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun scopeOf(model: androidx.lifecycle.ViewModel) = model.viewModelScope
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun get(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun getMsg(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun getText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun lookup(bytes: ByteArray, key: Int): String = ""
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    }
}
