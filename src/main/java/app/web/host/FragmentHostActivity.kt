/*
 * A BaseFragment subclass that reads a string extra from its intent and logs it. It packs that
 * value and a decoded tag into an arguments Bundle, then shows a HotNewsFragment in
 * android.R.id.content. onNewIntent runs the same steps again, so each new intent swaps in a fresh
 * fragment. The three setup hooks are empty.
 */
package app.web.host

import android.content.Intent
import android.os.Bundle
import app.cache.FragmentSwitcher
import app.image.config.DefaultCacheName
import app.base.ui.BaseFragment
import app.news.hot.HotNewsFragment
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class FragmentHostActivity : BaseFragment() {
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // If the intent or the extra is missing, the value falls back to an empty string, so the
        // bundle always gets a non-null string.
        val urlFmt = intent?.getStringExtra(ByteTextDecoder.decode(byteArrayOf(), 162)) ?: ""
        DefaultCacheName.info(StringDecoder.decode(byteArrayOf(), 162), ByteTextDecoder.decode(byteArrayOf(), 218) + urlFmt)

        val fm: androidx.fragment.app.FragmentManager = supportFragmentManager
        val tag = StringDecoder.decode(byteArrayOf(), 139)
        val args = Bundle().apply {
            putString(ByteTextDecoder.decode(byteArrayOf(), 248), tag)
            putString(StringDecoder.decode(byteArrayOf(), 84), urlFmt)
        }
        val fragment: HotNewsFragment = HotNewsFragment().apply { arguments = args }
        // The fragment is placed in the window's root content view, and an empty string is passed
        // as the last argument.
        FragmentSwitcher.switchFragment(fm, fragment, android.R.id.content, "")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // restoreState ignores its bundle argument and reads the intent property, not the
        // parameter passed to onNewIntent.
        restoreState(null)
    }

    override fun initViews() { }

    override fun bindData() { }

    override fun setupListeners() { }
}
