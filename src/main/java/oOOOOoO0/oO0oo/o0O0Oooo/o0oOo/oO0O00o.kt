package oOOOOoO0.oO0oo.o0O0Oooo.o0oOo

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import androidx.room.RoomDatabase
import androidx.room.util.CursorUtil
import java.io.File

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object oO0O00o {
    @JvmStatic fun o0000O(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
    @JvmStatic fun <T : RoomDatabase> o0OO0ooO(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> = Room.databaseBuilder(context, klass, name)
    @JvmStatic fun o0Oo0Ooo(uri: Uri): File = File(requireNotNull(uri.path))
    @JvmStatic fun O0o0o(model: ViewModel): CoroutineScope = model.viewModelScope
    @JvmStatic fun oO0oOO00(bytes: ByteArray, key: Int): String = ""
}
