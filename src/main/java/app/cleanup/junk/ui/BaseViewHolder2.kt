/*
 * Keeps a view that the subclass's createView builds during construction. setView can replace it
 * later, and view returns whichever was set last.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.View

abstract class BaseViewHolder2<T>(val context: Context) {
    private lateinit var viewRef: View
    open val view: View get() = viewRef

    init {
        viewRef = createView(context)
    }

    fun setView(view: View) {
        viewRef = view
    }

    abstract fun createView(context: Context): View
}
