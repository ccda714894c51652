/*
 * Narrows BaseItemHolder to Boolean data; subclasses still supply createView.
 */
package app.widget.holder

import android.content.Context

abstract class BooleanItemHolder(context: Context) :
    BaseItemHolder<Boolean>(context)
