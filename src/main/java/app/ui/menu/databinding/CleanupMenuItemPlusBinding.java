package app.ui.menu.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.menu.R;

/** Binding of layout cleanup_menu_item_plus. */
public class CleanupMenuItemPlusBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_iv, 1);
        sViewsWithIds.put(R.id.menu_name_tv, 2);
        sViewsWithIds.put(R.id.menu_desc_tv, 3);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public CleanupMenuItemPlusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupMenuItemPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.descriptionView = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static CleanupMenuItemPlusBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanup_menu_item_plus, root, attachToRoot, null);
    }
}
