package app.camera.ui.tabs.pager

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator

class TabListObserver<T : Any>(private val host: MagicCameraHomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val titles = value as List<String>

        // The enclosing fragment owns the ViewPager2 adapter; expose a local alias.
        val host = this.host

        // --- Build the pager pages from the resolved tab titles ----------------------------

        host.itemList.clear()
        for ((index, title) in titles.withIndex()) {
            // Each tab hosts a grid page that receives its title and position as arguments.
            val page = GridFragment()
            val arguments = Bundle()
            arguments.putString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 202), title)
            arguments.putInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 133), index)
            page.arguments = arguments
            host.itemList.add(page)
        }

        // --- Install adapter, TabLayout mediator and click handling ------------------------

        host.pageCounter = FragmentTabAdapter(host, titles, host)

        host.binding.viewPager.apply {
            offscreenPageLimit = 1
            // Disable automatic state saving for the pager.
            isSaveEnabled = false
            adapter = host.pageCounter
        }

        // Attach the TabLayout mediator with auto-refresh and smooth scroll enabled.
        val mediator = TabLayoutMediator(
            host.binding.tabLayout,
            host.binding.viewPager,
            true,
            true,
            TabConfigurator(host, titles)
        )
        mediator.attach()

        // Register the tab-selection listener.
        val tabSelectionListener = TabSelectionListener(host)
        host.binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)

        // Paint the first tab as selected.
        host.updateTabStyle(host.binding.tabLayout.getTabAt(0), isSelected = true)
    }
}
