/*
 * Base for item holders that build their view once, at construction, through createView, and
 * update it later through bind.
 */
package app.widget.holder

import android.content.Context
import android.view.View

abstract class BaseItemHolder<T : Any?>(context: Context) {
    open lateinit var view: View

    val context: Context = context

    init {
        view = createView(context)
    }

    abstract fun createView(context: Context): View

    open fun bind(context: Context, data: T) {}
}
