package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;
import app.cleanup.databinding.CleanupToolsBinding;
import app.cleanup.databinding.CleanupxToolsToolbarBinding;

/** Binding of layout cleanupx_fragment_tools, made by the app.databinding2 module's mapper. */
public class Layout06BindingImpl extends CleanupToolsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public Layout06BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Layout06BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                new CleanupxToolsToolbarBinding(bindingComponent, (View) bindings[1]));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
