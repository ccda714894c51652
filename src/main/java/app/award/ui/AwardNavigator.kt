package app.award.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.header.WalletToolbar.ToolbarListener
import app.util.text.codec.core.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder

/**
 * Navigator for [PhraseCreateFragment]
 */
internal class AwardNavigator(val fragment: PhraseCreateFragment) : ToolbarListener {

    override fun onLeftClick() {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 64)))
    }

    override fun onRightClick() {
        fragment.requireActivity().finish()
    }

}
