/*
 * Keeps a tab layout and its view pager in step with the tab holder's item list, and updates
 * per-tab badges from local broadcasts. refreshItems builds each visible item's content once,
 * drops hidden or failed items, hands the rest to a lazily created pager adapter, then gives every
 * tab a title and a badge-capable custom view. The tab-selected listener and the broadcast
 * receiver both find items and tabs through adapter.items, so they only see what the last refresh
 * produced. The receiver is registered on ON_CREATE and unregistered on ON_DESTROY events
 * delivered to onStateChanged.
 */
package app.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Log2
import app.ui.badge.Badgeable
import app.tabs.badge.Badges
import app.pager.ListPagerAdapter
import base.lifecycle.AnimatorStateListener
import base.ui.host.HostActivity
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

/**
 * 控制器:
 * 1. 监听页面生命周期事件(注册卸载监听广播)
 */
class TabController(
    val host: HostActivity,
    val tabHolder: TabHolder
) : AnimatorStateListener {

    companion object {
        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 161)
        }
    }

    /**
     * Built on first access from the host's fragment manager; refreshItems only installs it when
     * the pager has no adapter, so one instance serves every refresh.
     */
    val adapter by lazy {
        ListPagerAdapter(host.supportFragmentManager)
    }

    val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            if (tab == null) return
            val position = tab.position
            // Relies on tab positions lining up with adapter.items indices, as refreshItems
            // arranges by pairing tab index i with adapter.items[i].
            tabHolder.replaceItem(position, adapter.items[position])
        }

        override fun onTabUnselected(tab: Tab?) {

        }

        override fun onTabReselected(tab: Tab?) {

        }
    }

    /**
     * The index goes in the same argument slot where the receiver passes a broadcast's type value;
     * if no tab matches, nothing is selected.
     */
    fun selectTab(index: Int) {
        val tab = TabEventHelper.getTabForType(tabHolder.tabLayout, adapter.items, index)
        tab?.select()
    }

    fun refreshItems() {
        Log2.logInfo(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 129),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 96)
        )
        // A null or empty list logs an error and returns early, leaving the current adapter
        // contents and tabs untouched.
        val sourceItems = tabHolder.items
        if (sourceItems.isNullOrEmpty()) {
            Log2.logError(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 15),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 91)
            )
            return
        }
        Log2.logInfo(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 36),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 43)
        )
        // First pass: only visible items without an image are built, so a second refresh does not
        // rebuild existing content.
        sourceItems.forEach { item ->
            if (!item.isVisible) {
                Log2.logInfo(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 240),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 174) + item.title
                            + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 49)
                )
                return@forEach
            }
            //避免重复处理
            if (item.image != null) {
                return@forEach
            }
            // Tries createFragment first and falls back to data?.get(); any Throwable is printed
            // and becomes null, so one failing item cannot abort the refresh and stays imageless
            // to be retried next time.
            val image = try {
                item.createFragment() ?: item.data?.get()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            item.image = image
        }
        Log2.logInfo(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 212),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 240)
        )
        // Filters a copy, so tabHolder.items itself keeps hidden and failed entries. Example: [A
        // visible and built, B hidden, C visible but its build threw] yields [A], and A becomes
        // tab 0.
        val validatedItems = sourceItems.toMutableList()
        // Removing through the iterator is what allows deleting while walking the list.
        with(validatedItems.iterator()) {
            while (hasNext()) {
                val item = next()
                if (!item.isVisible || item.image == null) {
                    remove()
                }
            }
        }
        Log2.logInfo(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 20),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 78) + validatedItems.size
        )
        // Set only once, so later refreshes reuse the same adapter.
        if (tabHolder.viewPager.adapter == null) {
            tabHolder.viewPager.adapter = adapter
        }
        // Must run before reading tabCount below, since the tab loop indexes adapter.items by tab
        // position.
        adapter.update(validatedItems)
        Log2.logInfo(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 203),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 121) + tabHolder.tabLayout.tabCount
        )
        // For each existing tab, builds a badge view for the item at the same index; a null tab is
        // skipped.
        repeat(tabHolder.tabLayout.tabCount) { index ->
            val tab = tabHolder.tabLayout.getTabAt(index)
            if (tab != null) {
                val item = adapter.items[index]
                val badgeable = Badges.instance.viewFactory.createView(host, tab, item)
                // The factory result is cast to View, so the factory must return something that is
                // both Badgeable and a View, or this throws.
                val view = badgeable as View
                val tag = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 11)
                val builder = StringBuilder()
                o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0Ooo0O(byteArrayOf(), 46, builder, index)
                Log2.logInfo(
                    tag,
                    builder.append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 238))
                        .append(item.title).toString()
                )
                // The title is set on the tab while the badge view becomes its custom view, which
                // the receiver later reads back as Badgeable.
                tab.text = item.title
                tab.customView = view//不使用icon
            }
        }
        // Called after every tab has its title and custom view.
        tabHolder.refreshTabs()
        Log2.logInfo(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 50),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 162)
        )
    }

    /**
     * 创建时注册广播接收器, 销毁时卸载
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        // Only create and destroy matter; every other event falls through to the empty branch.
        when (event) {
            Event.ON_CREATE -> {
                Log2.logInfo(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 85),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 151)
                )
                IntentFilter().let { filter ->
                    filter.addAction(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 42))
                    // Uses the process-local broadcast manager, so only broadcasts sent through
                    // the same manager in this app reach the receiver.
                    LocalBroadcastManager.getInstance(host).registerReceiver(receiver, filter)
                }
            }
            Event.ON_DESTROY -> {
                Log2.logInfo(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 19),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 88)
                )
                // Unregisters the same receiver instance that was registered on ON_CREATE.
                LocalBroadcastManager.getInstance(host).unregisterReceiver(receiver)
            }
            else -> {
            }
        }
    }

    /**
     * Initialized during construction, so it already exists when the first lifecycle event arrives
     * even though it is declared after onStateChanged.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            Log2.logInfo(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 55),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 106) + action
            )
            // 一次性拿到所有参数
            when (action) {
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 201) -> {
                    // All three extras are read up front; type and badgeNumber default to -1 and
                    // hasRead to false when absent.
                    val type = intent.getIntExtra(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 82), -1
                    )
                    val hasRead = intent.getBooleanExtra(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 144), false
                    )
                    val badgeNumber = intent.getIntExtra(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 190), -1
                    )
                    Log2.logInfo(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 43),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 180) + hasRead
                                + o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 179)
                                + badgeNumber
                    )
                    // run lets return@run end only the badge update when no tab is found.
                    run {
                        //刷新数字角标
                        if (badgeNumber > 0) {
                            val findTab =
                                TabEventHelper.getTabForType(tabHolder.tabLayout, adapter.items, type)
                            // No tab for this type, for instance before the first refresh, logs
                            // and stops.
                            if (findTab == null) {
                                Log2.logInfo(
                                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 216),
                                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 203) + type
                                )
                                return@run
                            }
                            val findTabView = findTab.customView
                            // Tabs whose custom view is not Badgeable are skipped silently.
                            if (findTabView is Badgeable) {
                                findTabView.setBadge(badgeNumber)
                            }
                        } else {
                            //刷新已读角标
                            val findTab =
                                TabEventHelper.getTabForType(tabHolder.tabLayout, adapter.items, type)
                            if (findTab == null) {
                                Log2.logInfo(
                                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 119),
                                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 35) + type
                                )
                                return@run
                            }
                            // Same lookup as the count branch, but the read flag is set instead of
                            // a number.
                            val findTabView = findTab.customView
                            if (findTabView is Badgeable) {
                                findTabView.setBadge(hasRead)
                            }
                        }
                    }
                }
                else -> {/*ignore*/
                }
            }
        }
    }

}
