package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.NotifyFragmentCoverBinding;

/** Binding of layout notify_fragment_cover, made by the app.databinding2 module's mapper. */
public class Layout18BindingImpl extends NotifyFragmentCoverBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.open_button, 1);
    }

    public Layout18BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private Layout18BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
