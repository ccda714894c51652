package app.wallpaper.list.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(val pager:PagerLayoutManager) : RecyclerView.o000oo0_2 {
    override fun oOOo0Oo(view: View) {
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
