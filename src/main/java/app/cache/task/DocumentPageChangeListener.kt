package app.cache.task

import androidx.viewpager.widget.ViewPager
import app.menu.selection.MenuSelection

/** Turning to another list of the document (or video bin) page drops the selection made on the one left. */
class DocumentPageChangeListener(val fragment: androidx.fragment.app.Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        MenuSelection.getInstance().clearSelection()
    }
}
