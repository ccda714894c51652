package app.tabs

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import app.cache.lifecycle.tile.item.HomeTab
import app.cache.lifecycle.tile.item.SearchTab
import app.cache.lifecycle.tile.item.SettingsTab
import app.cache.settings.PageCache
import com.google.android.material.tabs.TabLayout
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @Test
    fun tilesAreCachedByTypeAndEachTypeFindsItsTab() {
        val tiles = listOf(HomeTab(), SearchTab(), SettingsTab())
        tiles.forEach { PageCache.instance.addEntry(it) }
        assertSame(tiles[1], PageCache.instance.entries[1500])
        // the saved page versions come from a hidden key: nothing is read, so every tile's version is 0
        assertEquals(0, PageCache.instance.valueOfType(600))

        val tabLayout = TabLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar))
        tiles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title)) }
        assertSame(tabLayout.getTabAt(2), TabEventHelper.getTabForType(tabLayout, tiles, 201))
        assertNull(TabEventHelper.getTabForType(tabLayout, tiles, 999))
        // the tab list from the remote config: no config is had (its address is hidden), so no tab info is found
        assertNull(TabEventHelper.findItemByType(""))
    }
}
