/*
 * Preference screen, opened through its ARouter path, that holds one switch stored in MMKV.
 * onCreatePreferences inflates the XML, sets the switch from a stored boolean that defaults to
 * false, and attaches CardSwitchListener. Each later click writes the new state back under a
 * decoded key and dispatches one of two decoded events.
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

@Route(path = "/open/fragment/setting/more_card")
class MoreCardFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(PageName.open_settings_cs_more)
        // If the XML has no preference with this key, the ?.apply block is skipped, so the switch
        // gets neither its stored state nor the listener.
        findPreference<SwitchPreferenceCompat>(getString(StringRes.open_key_cs_close_forever))?.apply {
            isChecked = MmkvStorage.getInstance().mmkv.decodeBool(TextLookup.decode(byteArrayOf(), 107), false)
            onPreferenceClickListener = CardSwitchListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity exists; the null check covers a fragment that is no longer
        // attached.
        activity?.title = TextDecoder.decode(byteArrayOf(), 45)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Saves the switch state and reports whether it was turned on or off.
    class CardSwitchListener(
        private val switchCardClick: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch has already toggled when this listener runs, so isChecked is the state
            // the user just picked.
            val value = (switchCardClick as TwoStatePreference).isChecked
            MmkvStorage.getInstance().mmkv.encode(TextLookup.decode(byteArrayOf(), 105), value)
            if (value) {
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 45))
            } else {
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 230))
            }
            // Returning false leaves the click unconsumed, so the usual preference-tree click
            // handling still runs.
            return false
        }
    }

    companion object {
        // Decoded once when the class loads; the result is not used.
        init {
            TextLookup.decode(byteArrayOf(), 35)
        }
    }

}
