/*
 * Opens a private SharedPreferences file whose name comes from StringDecoder, and saves editor
 * changes by calling a no-argument Editor method found by reflection when the class loads. If that
 * method is missing or its call throws, the changes are saved with commit() instead.
 */
package app.prefs3

import android.content.Context
import android.content.SharedPreferences
import app.util.text.codec.core.StringDecoder
import java.lang.reflect.Method

class PreferenceStore {
    companion object {
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                StringDecoder.decode(
                    ByteArray(
                        0
                    ), 168
                ), Context.MODE_PRIVATE
            )
        }
    }

    class EditorCompat {
        companion object {
            // Editor method looked up by name; null when the lookup fails
            val editorMethod: Method? = try {
                SharedPreferences.Editor::class.java.getMethod(
                    StringDecoder.decode(
                        ByteArray(
                            0
                        ), 166
                    )
                )
            } catch (e: NoSuchMethodException) {
                null
            }

            /**
             * When editorMethod is non-null and its call returns normally, commit() is skipped.
             * Any exception from invoke, including one thrown by the target method, is caught, and
             * commit() then runs.
             */
            @JvmStatic
            fun invokeOrCommit(editor: SharedPreferences.Editor) {
                try {
                    if (editorMethod != null) {
                        editorMethod.invoke(editor)
                        return
                    }
                } catch (e: Exception) {
                    // falls back to commit() below
                }
                editor.commit()
            }
        }
    }
}
