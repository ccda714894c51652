/*
 * Restyles the two dust type buttons whenever the observed value changes. It records an event,
 * stores the new index on the fragment as `selectedType`, and then styles each button. The button
 * whose position matches the index gets the select shape and white text. The other button gets the
 * normal shape and a parsed color.
 */
package app.dust.ui

import app.databinding2.AppIcons
import app.databinding2.databinding.DustBinding
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.cache.throttle.EventDispatcher
import lib.text.lookup.codec.TextLookup
import app.TextUtil

class DustChangeObserver(
    val binding: DustBinding,
    val fragment: DustFragment
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // The cast throws if the value is not an Int. An index other than 0 or 1 leaves both
        // buttons in the normal style.
        val index = o as Int
        EventDispatcher.track(TextLookup.StringDecoder.decode(byteArrayOf(), 114))
        fragment.selectedType = index
        binding.dustType0Button.setBackground(
            ContextCompat.getDrawable(fragment.requireContext(), 
                if (index == 0) AppIcons.shape_dust_change_select else AppIcons.shape_dust_change_normal
            )
        )
        binding.dustType0Button.setTextColor(
            if (index == 0) Color.WHITE else Color.parseColor(TextLookup.StringDecoder.decode(byteArrayOf(), 191))
        )
        binding.dustType1Button.setBackground(
            ContextCompat.getDrawable(fragment.requireContext(), 
                if (index == 1) AppIcons.shape_dust_change_select else AppIcons.shape_dust_change_normal
            )
        )
        binding.dustType1Button.setTextColor(
            if (index == 1) Color.WHITE else Color.parseColor(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decrypt(byteArrayOf(), 120))
        )
    }
}
