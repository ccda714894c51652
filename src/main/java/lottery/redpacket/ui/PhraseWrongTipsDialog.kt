package lottery.redpacket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.award.R

/** The idiom quiz's tips dialog after a wrong answer (layout libcommon_fragment_phrase_wrong_tips_dialog). */
class PhraseWrongTipsDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false)
}
