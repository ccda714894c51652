package app.media.gallery.preview

import android.os.Bundle
import androidx.lifecycle.Observer
import app.camera.image.LogProvider
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

/**
 * Receives the new list of tab category names and rebuilds the tab ViewPager.
 *
 * Each entry in the list corresponds to one tab page; the category name is
 * passed to that page's fragment through its arguments.
 */
internal class TabPagerObserver<T>(
    @JvmField val host: WallpaperMainFragment,
) : Observer<T> {

    override fun onChanged(o: T) {

        // The category names, one per tab
        val newTabsRaw = o as List<String>

        LogProvider.getLogger().log(TextLookup.decode(byteArrayOf(), 33))
        val pages = host.getPages()
        pages.clear()

        for (category in newTabsRaw) {
            val argKey = TextUtil.decode(byteArrayOf(), 170)
            val tabFragment = WallpaperTabFragment().apply {
                arguments = Bundle().apply { putString(argKey, category) }
            }
            pages.add(tabFragment)
        }

        val adapter = TabFragmentAdapter(host, newTabsRaw, host)

        host.binding.viewPager.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            setAdapter(adapter)
        }

        TabPagerMediator(
            host.binding.tabLayout,
            host.binding.viewPager,
            true,
            true,
            TabTitleBinder(newTabsRaw),
        ).attach()

        val tabListener = WallpaperTabListener(host)
        val tabs = host.binding.tabLayout
        tabs.addOnTabSelectedListener(tabListener)

        // Style the first tab as selected
        host.updateTabStyle(
            host.binding.tabLayout.getTabAt(0), selected = true
        )
    }
}
