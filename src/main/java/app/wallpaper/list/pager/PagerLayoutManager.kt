/*
 * Layout manager that pairs a snap helper with its RecyclerView and turns scrolling into
 * PageListener callbacks. Attaching binds the snap helper, stores the view and registers
 * ChildAttachListener; each scroll stores its delta in position for that listener's direction
 * check. When scrolling goes idle, the snapped view's position is reported as selected.
 */
package app.wallpaper.list.pager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import oOOOOoO0.oO0o0000.o0Oo00o0.ooOOo0
import oOOOOoO0.oO0o0000.o0Oo00o0.oO0o000_2
import oOOOOoO0.oO0o0000.o0Oo00o0.o000oo0_2

class PagerLayoutManager(context: Context) : oO0o000_2(1, false) {
    var recyclerView: RecyclerView? = null
    var snapHelper: ooOOo0? = null
    var position = 0
    var pageListener: PageListener? = null

    /**
     * Created once here and registered on each RecyclerView this manager is attached to.
     */
    val attachListener: o000oo0_2 = ChildAttachListener(this)

    init {
        this.snapHelper = ooOOo0()
    }

    override fun ooOOOOOO(recyclerView: RecyclerView) {
        snapHelper!!.oO0O00o(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun oooO00Oo(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.oooO00Oo(recycler, state)
    }

    override fun O000O000(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Holds the latest scroll delta, not a page index; its sign is what ChildAttachListener
        // reads.
        position = dy
        // When OO0o0O_3 is 0 no vertical scroll is consumed.
        return if (OO0o0O_3 == 0) 0 else o00oOoOO(dy, recycler, state)
    }

    override fun ooOOooO(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        position = dx
        return super.ooOOooO(dx, recycler, state)
    }

    override fun oOOO00oo(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                snapHelper!!.oo0o0oO(this)?.let { view ->
                    val position = o0oOoO0o(view)
                    pageListener?.let {
                        // only report a selection once a single page is laid out
                        if (oOOOOo0() == 1) {
                            // With o0o000oo() giving 10, a snap to position 9 passes isBottom true
                            // and a snap to 8 passes false.
                            pageListener!!.onPageSelected(position, position == o0o000oo() - 1)
                        }
                    }

                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                snapHelper!!.oo0o0oO(this)?.let { view ->
                    val position = o0oOoO0o(view)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                snapHelper!!.oo0o0oO(this)?.let { view -> o0oOoO0o(view) }
            }

        }
    }

}
