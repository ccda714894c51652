/*
 * Serves a fixed list of fragments to a view pager by position, and resumes only the page
 * currently shown.
 */
package app.cleanup.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CategoryPagerAdapter(
        val items: List<Fragment>,
        fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

}
