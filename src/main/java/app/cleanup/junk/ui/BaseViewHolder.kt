package app.cleanup.junk.ui

import android.content.Context
import android.view.View

/** A view built by [createView] that shows a value of type [T]. */
abstract class BaseViewHolder<T>(val context: Context) {
    private lateinit var viewRef: View
    val view: View get() = viewRef

    init {
        createView(context)
    }

    fun setView(view: View) {
        viewRef = view
    }

    abstract fun createView(context: Context): View

    abstract fun bind(context: Context, entry: T)
}
