/*
 * Supplies a ViewPager2 with two pages, building a new PhotoFragment for position 0 and a new
 * PhotoModelFragment for position 1 each time the pager asks.
 */
package app.gallery.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.camera.PhotoFragment
import app.photo.camera.PhotoModelFragment

class PagerFragmentAdapter(activity: FragmentActivity) :
  FragmentStateAdapter(
    activity.supportFragmentManager, activity.lifecycle
  ) {
  private val fragments: Map<Int, () -> Fragment> = mapOf(
    0 to { PhotoFragment() },
    1 to { PhotoModelFragment() },
  )

  override fun getItemCount() = fragments.size

  override fun createFragment(position: Int): Fragment {
    // Any position without a map entry, such as 2, throws IndexOutOfBoundsException.
    return fragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
  }
}
