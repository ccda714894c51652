package app.cache.task

import androidx.viewpager.widget.ViewPager
import app.menu.selection.MenuSelection

/** Turning to another list of the document page drops the selection made on the one left. */
class DocumentPageChangeListener(val fragment: HomeFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        MenuSelection.getInstance().clearSelection()
    }
}
