/*
 * Settings page, reached by its ARouter route, that keeps one switch in step with an MMKV boolean.
 * On creation the switch is checked from the stored value, or false when nothing is stored, and
 * gets an LcsSwitchListener. That listener saves every toggle under a decoded key and sends an on
 * event or an off event.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle2.PageName
import app.lifecycle2.StringRes
import app.storage.MmkvStorage
import app.cache.throttle.EventDispatcher
import lib.text.lookup.codec.TextLookup
import app.text.TextDecoder

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(PageName.open_settings_news_more)
        // A missing key leaves this block unrun, so the switch keeps its XML default and has no
        // listener.
        findPreference<SwitchPreferenceCompat>(getString(StringRes.open_key_lsc_news_close_forever))?.apply {
            isChecked = MmkvStorage.getInstance().mmkv.decodeBool(TextLookup.decode(byteArrayOf(), 9), false)
            onPreferenceClickListener = LcsSwitchListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses a safe call because activity is null whenever the fragment is detached.
        activity?.title = TextDecoder.decode(byteArrayOf(), 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Saves the switch state and reports whether it was turned on or off.
    class LcsSwitchListener(
        private val switchLcsClick: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The upcast only exposes isChecked, which already holds the new value because the
            // switch toggles before its click listener is called.
            val value = (switchLcsClick as TwoStatePreference).isChecked
            MmkvStorage.getInstance().mmkv.encode(TextLookup.decode(byteArrayOf(), 60), value)
            if (value) {
                EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 35))
            } else {
                EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 176))
            }
            // False lets the click carry on to the fragment's own preference-tree handling.
            return false
        }
    }

    companion object {
        // Decoded once when the class loads; the result is not used.
        init {
            TextLookup.decode(byteArrayOf(), 158)
        }
    }
}
