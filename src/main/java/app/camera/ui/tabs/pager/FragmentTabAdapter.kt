/*
 * Supplies ViewPager2 pages taken from the host's itemList, while the page count comes from the
 * separate fragments list, so the two lists must have the same size.
 */
package app.camera.ui.tabs.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(
    private val host: MagicCameraHomeFragment,
    private val fragments: List<*>,
    owner: Fragment
) : FragmentStateAdapter(owner.childFragmentManager, owner.lifecycle) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the already built instance at this position instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment =
        host.itemList[position]
}
