/*
 * Relays the pager's child attach-state callbacks to its PageListener: the first reports a scroll
 * with the child's adapter position, the second reports settling once exactly one child remains.
 */
package app.wallpaper.list.pager

import android.view.View
import oOOOOoO0.oO0o0000.o0Oo00o0.o000oo0_2

class ChildAttachListener(val pager:PagerLayoutManager) : o000oo0_2 {
    override fun oOOo0Oo(view: View) {
        // Direction is true when the latest stored scroll delta is zero or positive.
        if(pager.position>=0) pager.pageListener?.onPageScrolled(true,pager.o0oOoO0o(view)
        )else{
            pager.pageListener?.onPageScrolled(false,pager.o0oOoO0o(view))
        }
        pager.pageListener!!.onPageScrolled(true,pager.o0oOoO0o(view))
    }

    override fun oo0o0oO(view: View) {
        pager.pageListener?.let {
            if (pager.oOOOOo0()==1)
                pager.pageListener!!.onSettled()
        }
    }
}
