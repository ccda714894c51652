package o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.Objects;

import o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh.callback.RefreshCallback;

/**
 * 监听滑动状态
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * recycler view
     */
    public final RefreshRecyclerView recyclerView;

    public ScrollListener(RefreshRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p>
     * <p>This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (this.recyclerView.loadMoreListener != null && this.recyclerView.getAdapter() != null) {
                    Objects.requireNonNull(this.recyclerView.getAdapter());
                }
                RefreshCallback refreshCallback = this.recyclerView.refreshCallback;
                break;
            default:
                break;
        }
    }
}
