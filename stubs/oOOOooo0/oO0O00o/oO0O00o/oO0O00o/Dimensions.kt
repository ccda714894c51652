// Stand-ins for Anko's view helpers under their renamed names (Anko is not served): oO0O00o.oo0o0oO = Context.dip,
// o0O0Oooo = the TextView.textColor setter.
package oOOOooo0.oO0O00o.oO0O00o.oO0O00o

import android.content.Context
import android.widget.TextView

object oO0O00o {
    @JvmStatic
    fun oo0o0oO(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}

fun TextView.o0O0Oooo(color: Int) = setTextColor(color)
