// Stand-in for BRVAH's com.chad.library.adapter.base.BaseQuickAdapter under its renamed name
// (oO000 = convert, o0O0Oooo = addChildClickViewIds).
package o0Oo00o0.o0ooo0o0.oO0O00o.oOOo0Oo.oO0O00o;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class oOOo0Oo<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public oOOo0Oo(int layoutResId) { super(layoutResId); }

    protected abstract void oO000(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) { oO000(holder, item); }

    public void o0O0Oooo(int... viewIds) { addChildClickViewIds(viewIds); }
}
