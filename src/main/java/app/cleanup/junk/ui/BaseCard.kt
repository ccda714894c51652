package app.cleanup.junk.ui

import android.content.Context
import android.view.View

/** A card whose view is built by [createView] and shows data of type [T]. */
abstract class BaseCard<T>(val context: Context) {
    private lateinit var viewRef: View
    val contentView: View get() = viewRef
    val view: View get() = viewRef

    init {
        createView(context)
    }

    fun setView(view: View) {
        viewRef = view
    }

    abstract fun createView(context: Context): View

    abstract fun bindData(context: Context, e: T)
}
