/*
 * Base game dialog: its content is a centred 24sp text view showing text(). A tap sets resultCode
 * to 0 and dismisses; on dismissal the stored callback gets resultCode once.
 */
package app.game.play.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Base of the game dialogs: shows its value, closes on a tap and hands its result code to [onResult]. */
abstract class GameDialog : DialogFragment() {
    var onResult: ((Int) -> Unit)? = null
    /**
     * Stays -1 when the dialog closes without a tap, such as by back press, so callers can tell
     * that from 0.
     */
    var resultCode = -1

    abstract fun text(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        view.textSize = 24f
        view.text = text()
        view.setOnClickListener {
            resultCode = 0
            dismissAllowingStateLoss()
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(resultCode)
        // Cleared so a later dismissal can't report a second time.
        onResult = null
    }
}
