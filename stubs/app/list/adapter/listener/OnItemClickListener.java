// Stand-in for BRVAH's com.chad.library.adapter.base.listener.OnItemClickListener under its renamed name
// (its adapter is the renamed app.list.adapter.ItemAdapter, i.e. BaseQuickAdapter).
package app.list.adapter.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);
}
