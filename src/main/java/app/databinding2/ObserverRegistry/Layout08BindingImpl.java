package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.R;
import app.cleanup.tools.databinding.MenuItemBinding;

/** Binding of layout cleanupx_tools_item_menu, made by the app.databinding2 module's mapper. */
public class Layout08BindingImpl extends MenuItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public Layout08BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Layout08BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
