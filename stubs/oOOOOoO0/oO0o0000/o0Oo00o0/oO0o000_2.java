// Stand-in for androidx.recyclerview.widget.LinearLayoutManager under its renamed name
// (o00o0OO0 = setInitialPrefetchItemCount; overridable: ooOOOOOO = onAttachedToWindow, oooO00Oo = onLayoutChildren,
// O000O000 = scrollVerticallyBy, ooOOooO = scrollHorizontallyBy, oOOO00oo = onScrollStateChanged; o0oOoO0o =
// getPosition, oOOOOo0 = getChildCount, o0o000oo = getItemCount, o00oOoOO = its own vertical scroll, OO0o0O_3 = the
// orientation).
package oOOOOoO0.oO0o0000.o0Oo00o0;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class oO0o000_2 extends LinearLayoutManager {
    protected int OO0o0O_3;

    public oO0o000_2(Context context) { super(context); OO0o0O_3 = getOrientation(); }

    public oO0o000_2(int orientation, boolean reverseLayout) { super(null, orientation, reverseLayout); OO0o0O_3 = orientation; }

    public void o00o0OO0(int count) { setInitialPrefetchItemCount(count); }

    @Override public void setOrientation(int orientation) { super.setOrientation(orientation); OO0o0O_3 = orientation; }

    public void ooOOOOOO(RecyclerView view) { super.onAttachedToWindow(view); }
    @Override public void onAttachedToWindow(RecyclerView view) { ooOOOOOO(view); }

    public void oooO00Oo(RecyclerView.Recycler recycler, RecyclerView.State state) { super.onLayoutChildren(recycler, state); }
    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) { oooO00Oo(recycler, state); }

    public int O000O000(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return o00oOoOO(dy, recycler, state); }
    @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return O000O000(dy, recycler, state); }
    public int o00oOoOO(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return super.scrollVerticallyBy(dy, recycler, state); }

    public int ooOOooO(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) { return super.scrollHorizontallyBy(dx, recycler, state); }
    @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) { return ooOOooO(dx, recycler, state); }

    public void oOOO00oo(int state) { super.onScrollStateChanged(state); }
    @Override public void onScrollStateChanged(int state) { oOOO00oo(state); }

    public int o0oOoO0o(View view) { return getPosition(view); }
    public int oOOOOo0() { return getChildCount(); }
    public int o0o000oo() { return getItemCount(); }
}
