package o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * 填充刷新的event
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * recycler view
     */
    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        recyclerView.refreshing = true;
        recyclerView.refreshPending = true;
        if (recyclerView.refreshCallback != null)
            recyclerView.refreshCallback.onRefresh();

    }
}
