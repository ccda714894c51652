package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.SwitchViewHolder;

/** Binding of layout notify_adapter_item_app, made by the app.databinding2 module's mapper. */
public class Layout13BindingImpl extends SwitchViewHolder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notify_app_icon, 1);
        sViewsWithIds.put(R.id.notify_app_name, 2);
        sViewsWithIds.put(R.id.notify_app_switch, 3);
    }

    public Layout13BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Layout13BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (Switch) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
