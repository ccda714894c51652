// Stand-in for BRVAH's com.chad.library.adapter.base.listener.OnItemClickListener under its renamed name
// (oOOOoOO = onItemClick).
package o0Oo00o0.o0ooo0o0.oO0O00o.oOOo0Oo.oO0O00o.oo0o0oO;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface oO0O00o extends OnItemClickListener {
    void oOOOoOO(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);

    @Override
    @SuppressWarnings("unchecked")
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        oOOOoOO((BaseQuickAdapter<Object, BaseViewHolder>) adapter, view, position);
    }
}
