// Stand-in for androidx.recyclerview.widget.PagerSnapHelper under its renamed name
// (oO0O00o = attachToRecyclerView, oo0o0oO = findSnapView).
package oOOOOoO0.oO0o0000.o0Oo00o0;

import android.view.View;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ooOOo0 extends PagerSnapHelper {
    public void oO0O00o(RecyclerView recyclerView) { attachToRecyclerView(recyclerView); }

    public View oo0o0oO(RecyclerView.LayoutManager layoutManager) { return findSnapView(layoutManager); }
}
