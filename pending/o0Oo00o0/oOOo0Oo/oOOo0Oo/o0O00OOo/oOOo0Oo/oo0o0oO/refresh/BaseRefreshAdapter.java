package o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh.callback.HeaderCallback;
import o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh.callback.ItemCallback;
import lib.widget.layout.SpanLayoutManager;

/**
 * 带下拉刷新的的Adapter
 */
public class BaseRefreshAdapter<T> extends RecyclerView.Adapter {

    /**
     * item数据
     */
    public List<T> items;


    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw null;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int adapterPosition = holder.getLayoutPosition();
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof SpanLayoutManager) {
            final SpanLayoutManager gridLayoutManager = (SpanLayoutManager) layoutManager;
            // 替换span查询后按当前span数重新应用
            gridLayoutManager.spanLookup = new SpanLayoutManager.SpanLookup() {
                @Override
                public int getSpanSize(int position) {
                    Objects.requireNonNull(BaseRefreshAdapter.this);
                    throw null;
                }
            };
            gridLayoutManager.setSpanCount(gridLayoutManager.spanCount);
        }
    }

    @Override
    public int getItemCount() {
        items.size();
        throw null;
    }

    /**
     * header callback
     */
    public HeaderCallback<T> headerCallback;

    /**
     * item callback
     */
    public ItemCallback<T> itemCallback;
}
