package com.app.common.ad.reward

import androidx.fragment.app.FragmentActivity
import app.event.AdResultCallback

/** Shows a slot's reward ad before an entry's action. The ad SDKs are stand-ins that fill nothing: the answer is no-fill. */
object AdInitStateHolder {
    fun showAd(activity: FragmentActivity, key: String, callback: AdResultCallback) = callback.onResult(false)
}
