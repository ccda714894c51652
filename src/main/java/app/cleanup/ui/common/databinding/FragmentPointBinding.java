package app.cleanup.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.ui.common.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout cleanup_fragment_point, made by the cleanup module's binder mapper (BindingMapper). */
public class FragmentPointBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    public final TextView countText;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public FragmentPointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.countText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyText = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
