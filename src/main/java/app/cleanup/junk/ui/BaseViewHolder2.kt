package app.cleanup.junk.ui

import android.content.Context
import android.view.View

abstract class BaseViewHolder2<T>(val context: Context) {
    open lateinit var view: View

    init {
        view = createView(context)
    }

    abstract fun createView(context: Context): View
}
