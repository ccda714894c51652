// Stand-in for androidx.room.RoomDatabase.Builder's members under their renamed names, as PhraseDatabase calls them:
// o0ooo0o0 = createFromAsset(path), o0O00OOo = allowMainThreadQueries(), o00o0O() = fallbackToDestructiveMigration(),
// oOOo0Oo() = build(). They hand on to the served Room builder.
package lqd.database

import androidx.room.RoomDatabase

var <T : RoomDatabase> RoomDatabase.Builder<T>.o0ooo0o0: String
    get() = ""
    set(value) { createFromAsset(value) }

var <T : RoomDatabase> RoomDatabase.Builder<T>.o0O00OOo: Boolean
    get() = false
    set(value) { if (value) allowMainThreadQueries() }

fun <T : RoomDatabase> RoomDatabase.Builder<T>.o00o0O(): RoomDatabase.Builder<T> = fallbackToDestructiveMigration()

fun <T : RoomDatabase> RoomDatabase.Builder<T>.oOOo0Oo(): T = build()
