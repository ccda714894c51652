package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.NotifyAppBinding;
import app.titlebar.TitleBar;

/** Binding of layout notify_fragment_app, made by the app.databinding2 module's mapper. */
public class Layout16BindingImpl extends NotifyAppBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public Layout16BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Layout16BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
