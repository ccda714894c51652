/*
 * Serves pages to ViewPager2 under the given fragment's child fragment manager and lifecycle. The
 * page count comes from fragments, but each page comes from host.getPages().
 */
package app.media.gallery.preview

internal class TabFragmentAdapter constructor(private val host: WallpaperMainFragment, private val fragments: kotlin.collections.List<*>, fragment: androidx.fragment.app.Fragment) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): kotlin.Int {
        return fragments.size
    }

    override fun createFragment(position: kotlin.Int): androidx.fragment.app.Fragment {
        return host.getPages()[position]
    }
}
