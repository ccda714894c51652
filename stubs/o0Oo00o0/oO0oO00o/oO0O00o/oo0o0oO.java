// Stands in for multitype's ItemViewDelegate (com.drakeet.multitype, served) under its renamed name, for items of
// any type: the served ItemViewBinder; oO0O00o_4 is the adapter it was registered with.
package o0Oo00o0.oO0oO00o.oO0O00o;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

public abstract class oo0o0oO extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
    public MultiTypeAdapter oO0O00o_4;
}
