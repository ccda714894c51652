/*
 * Builds a settings screen from a preference resource and wires up two "close for 24 hours"
 * switches and two "more settings" checkboxes. When the screen is created, each switch's checked
 * state comes from a timestamp stored in MMKV. Toggling a switch writes the current time or zero
 * back and dispatches an event through EventDispatcher. Both checkboxes share onPreferenceClick,
 * which matches the clicked key against string resources and navigates through Navigator. Once the
 * activity exists, the title is set and another event is dispatched.
 */
package app.settings.ui

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.cache.throttle.EventDispatcher
import app.lifecycle2.PageName
import app.lifecycle2.StringRes
import app.lifecycle2.Navigator
import app.storage.MmkvStorage
import app.textutil.decryptor.codec.bytes.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.preference.PreferenceFragmentCompat as BaseFragment
import lib.text.lookup.codec.TextLookup
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The ARouter path lets other code get this fragment by its route string rather than by its class.
 */
@Route(path = "/open/fragment/setting")
class SettingFragment : BaseFragment(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            // 类加载时先调用一次解码
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(PageName.open_settings)
        //新闻关闭24小时，距记录的关闭时间不超过24小时则显示为开启
        val lscNewsCloseKey = getString(StringRes.open_key_lsc_news_close_24h)
        val mLscNewsClose24h: SwitchPreferenceCompat? = findPreference(lscNewsCloseKey)
        // The switch shows as on only when the stored time is within 24 hours of now, in either
        // direction because of abs. Example: a value stored 10 hours ago gives 36,000,000 ms,
        // which is not more than 86,400,000, so the switch is checked. A missing value defaults to
        // 0, which gives a difference far beyond a day, so the switch is unchecked.
        mLscNewsClose24h?.isChecked = ((abs(
            System.currentTimeMillis() - MmkvStorage.getInstance().mmkv.decodeLong(
                TextLookup.decode(byteArrayOf(), 35), 0
            )
        ) <= TimeUnit.HOURS.toMillis(24)))
        // A switch preference flips isChecked before it calls this listener, so the check reads
        // the state the user just chose. Returning false leaves the click unconsumed, so the
        // default preference handling still runs.
        mLscNewsClose24h?.setOnPreferenceClickListener { _ ->
            if (mLscNewsClose24h?.isChecked == true) {
                MmkvStorage.getInstance().putCount(System.currentTimeMillis())
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 23))
            } else {
                MmkvStorage.getInstance().putCount(0)
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 97))
            }
            false
        }
        //新闻更多
        val lscNewsOptimizeKey = getString(StringRes.open_key_lsc_news_more_settings)
        val mLscNewsOptimize: CheckBoxPreference? = findPreference(lscNewsOptimizeKey)
        mLscNewsOptimize?.setOnPreferenceClickListener(this)

        //CS关闭24小时
        val csCloseKey = getString(StringRes.open_key_cs_close_24h)
        val mCsCloseTwentyFourHours: SwitchPreferenceCompat? = findPreference(csCloseKey)
        // Uses the same 24-hour rule as the news switch, but reads from a different key.
        mCsCloseTwentyFourHours?.isChecked = ((abs(
            System.currentTimeMillis() - MmkvStorage.getInstance().mmkv.decodeLong(
                StringDecoder.decode(byteArrayOf(), 78), 0
            )
        ) <= TimeUnit.HOURS.toMillis(24)))
        // Follows the same pattern as the news listener, but writes through putTimestamp instead
        // of putCount and dispatches different events.
        mCsCloseTwentyFourHours?.setOnPreferenceClickListener { _ ->
            if (mCsCloseTwentyFourHours?.isChecked == true) {
                MmkvStorage.getInstance().putTimestamp(System.currentTimeMillis())
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 49))
            } else {
                MmkvStorage.getInstance().putTimestamp(0)
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 164))
            }
            false
        }

        //CS更多
        val csOptimizeKey = getString(StringRes.open_key_cs_more_settings)
        val mCsOptimize: CheckBoxPreference? = findPreference(csOptimizeKey)
        mCsOptimize?.onPreferenceClickListener = this

    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key
        // Keys are compared with freshly resolved string resources. A preference whose key matches
        // neither does nothing and still returns false.
        if (key == getString(StringRes.open_key_lsc_news_more_settings)) {
            // If the fragment is detached, context is null and no navigation happens.
            context?.let {
                Navigator.navigate(
                    it,
                    TextLookup.decode(byteArrayOf(), 108),
                    TextLookup.decode(byteArrayOf(), 213)
                )
            }
        }
        else if (key == getString(StringRes.open_key_cs_more_settings)) {
            context?.let {
                Navigator.navigate(
                    it,
                    TextLookup.decode(byteArrayOf(), 126),
                    StringDecoder.decode(byteArrayOf(), 146)
                )
            }
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When activity is null, the title is skipped but the event on the next line is still
        // dispatched.
        activity?.setTitle(TextLookup.decode(byteArrayOf(), 187))
        EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 214))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
