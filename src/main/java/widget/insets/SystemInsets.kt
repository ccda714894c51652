package widget.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The strip under the status bar that the editor's layout keeps free. */
class SystemInsets @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
