// Stands in for XSwipeRefreshLayout, an outside pull-to-refresh widget with load-more: a SwipeRefreshLayout that
// calls its load listener once when its list is scrolled past the end while the load state is NORMAL.
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ObserverRegistry.widget.list.listener.HideListener;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    /** The load state (renamed): loading more, ready to load more, or nothing more to load. */
    public enum oO0O00o { LOADING, NORMAL, NO_MORE }

    private oO0O00o loadState = oO0O00o.NORMAL;
    private HideListener onLoadListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(HideListener listener) {
        onLoadListener = listener;
    }

    public boolean isLoading() {
        return loadState == oO0O00o.LOADING;
    }

    public void setLoadState(oO0O00o state) {
        loadState = state;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type,
            int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyUnconsumed > 0 && loadState == oO0O00o.NORMAL && !isRefreshing() && onLoadListener != null) {
            loadState = oO0O00o.LOADING;
            onLoadListener.hide();
        }
    }
}
