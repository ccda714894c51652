package app.camera.ui.tabs.pager

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import lib.text.lookup.codec.TextLookup

/**
 * 点击后发送一条本地广播。
 */
internal val startCameraDetailActivity: (View) -> Unit = {
    LocalBroadcastManager.getInstance(baseAppComponent.context())
        .sendBroadcast(Intent(TextLookup.decode(byteArrayOf(), 226)))
}
