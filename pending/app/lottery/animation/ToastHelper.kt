/*
 * Builds a toast whose view is an inflated custom layout rather than plain text, using the
 * app-wide context, and shows it. The nine-patch background frame is tinted with infoColor. The
 * icon, text color, typeface and text size come from shared fields on o0Oo00o0_2. When that
 * object's o0Oo00o0 flag is false, the toast this method showed last is cancelled and this one is
 * stored in oOOOoOO, so the next call can cancel it in turn.
 */
package app.lottery.animation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder

object ToastHelper {
    fun showToast(message: String, view: View?, toastStyle: Boolean, length: Int) {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        val context = baseAppComponent.context()
        val loadedTypeface = o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.oO0O00o
        val icon = AppCompatResources.getDrawable(
            context,
            o0ooo0o0.oO0O00o.oO0O00o.oOOo0Oo.ic_info_outline_white_24dp
        )
        val infoColor = ContextCompat.getColor(context, o0ooo0o0.oO0O00o.oO0O00o.oO0O00o.infoColor)
        val defaultTextColor = ContextCompat.getColor(context, o0ooo0o0.oO0O00o.oO0O00o.oO0O00o.defaultTextColor)
        // The empty text never appears because setView below replaces the toast's content with the
        // inflated layout.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val inflate = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            o0ooo0o0.oO0O00o.oO0O00o.oo0o0oO.toast_layout, null
        )
        val imageView = inflate.findViewById<ImageView>(o0ooo0o0.oO0O00o.oO0O00o.o00o0O.toast_icon)
        val textView = inflate.findViewById<TextView>(o0ooo0o0.oO0O00o.oO0O00o.o00o0O.toast_text)
        // The cast throws ClassCastException if toast_frame does not resolve to a nine-patch
        // drawable.
        val frame =
            AppCompatResources.getDrawable(context, o0ooo0o0.oO0O00o.oO0O00o.oOOo0Oo.toast_frame) as NinePatchDrawable

        // Tint the toast background frame with the info color
        frame.setColorFilter(
            infoColor,
            PorterDuff.Mode.SRC_IN
        )

        inflate.setBackground(frame as Drawable)
        // A missing icon aborts the call here, after the frame is set on the view but before
        // anything is shown.
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        // The icon is tinted to match the text only when this flag is set; otherwise it keeps its
        // own colors.
        if (o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.oo0o0oO) {
            icon.setColorFilter(
                defaultTextColor,
                PorterDuff.Mode.SRC_IN
            )
        }
        imageView.setBackground(icon)
        textView.setText(message)
        textView.setTextColor(defaultTextColor)
        textView.setTypeface(o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.oOOo0Oo)
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the stored size scales with the user's
        // font-size setting.
        textView.setTextSize(2, o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.o00o0O.toFloat())
        toast.setView(inflate)
        // Without queueing, the previously shown toast is cancelled
        if (!o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.o0Oo00o0) {
            val oldToast = o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.oOOOoOO
            oldToast?.cancel()
            o0ooo0o0.oO0O00o.oO0O00o.o0Oo00o0_2.oOOOoOO = toast
        }
        toast.show()
    }
}
