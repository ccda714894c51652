/*
 * Compound view pairing a switch with a text label. It inflates its layout, reads a count and a
 * boolean from XML attributes, and pushes them into the label and switch through property setters.
 * The lateinit views must be found before either setter runs, so init assigns them first.
 */
package feature.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.lottery.binding.lottery.R
import ad.security.strings.cipher.core.StringCipher

class ResidueDegreeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    lateinit var switchView: SwitchCompat;lateinit var residueText: AppCompatTextView
    fun setSwitchListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * The default 50 is stored directly without calling the setter, so no view is touched before
     * init runs.
     */
    var autoNum = 50
        set(value) {
            field = value
            // A negative count is stored but leaves the label unchanged; otherwise the label shows
            // a decoded prefix followed by the number.
            if (value >= 0) {
                residueText.text = StringCipher.decode(byteArrayOf(), 95) + value
            }
        }
    var autoLottery = true
        set(value) {
            field = value
            // Changing isChecked fires any registered checked-change listener.
            switchView.isChecked = value
        }

    init {
        View.inflate(context, R.layout.lottery_view_residue_degree, this).also { root ->
            val attributes: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ResidueDegreeView)
            // read before the child views exist, applied once they are found
            val num = attributes.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
            val auto = attributes.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
            attributes.recycle()
            switchView = root.findViewById(R.id.residue_degree_sv)
            residueText = root.findViewById(R.id.residue_degree_tv)
            autoNum = num
            autoLottery = auto
        }
    }
}
