// Stand-in for BRVAH's com.chad.library.adapter.base.BaseQuickAdapter under its renamed name
// (oO000 = convert, o0O0Oooo = addChildClickViewIds, setData = setList, itemClickListener = onItemClickListener
// in its renamed form app.list.adapter.listener.OnItemClickListener).
package o0Oo00o0.o0ooo0o0.oO0O00o.oOOo0Oo.oO0O00o;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.Collection;
import app.list.adapter.listener.OnItemClickListener;

public abstract class oOOo0Oo<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public oOOo0Oo(int layoutResId) { super(layoutResId); }

    protected abstract void oO000(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) { oO000(holder, item); }

    public void o0O0Oooo(int... viewIds) { addChildClickViewIds(viewIds); }

    private OnItemClickListener itemClickListener;

    public void setData(Collection<? extends T> list) { setList(list); }

    public OnItemClickListener getItemClickListener() { return itemClickListener; }

    @SuppressWarnings("unchecked")
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        setOnItemClickListener(listener == null ? null : (adapter, view, position) ->
                listener.onItemClick((BaseQuickAdapter<Object, BaseViewHolder>) adapter, view, position));
    }
}
