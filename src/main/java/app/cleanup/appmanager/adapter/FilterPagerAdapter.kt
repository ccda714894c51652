/*
 * Supplies a fixed list of fragments to the pager base class oOOO by index, and remembers
 * whichever fragment the pager last made primary.
 */
package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import oOOOOoO0.oO0oO00o.oo0o0oO.oOOO

class FilterPagerAdapter(host: FragmentManager, private val items: ArrayList<Fragment>) : oOOO(host) {
    /**
     * Assigned only in setPrimaryItem; reading it before the first call throws.
     */
    lateinit var currentItem: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, key: Any) {
        currentItem = key as Fragment
        super.setPrimaryItem(container, position, key)
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position]
}
