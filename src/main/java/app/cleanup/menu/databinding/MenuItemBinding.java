package app.cleanup.menu.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.menu.R;

/** Binding of layout cleanup_menu_item. */
public class MenuItemBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.menu_iv, 2);
        sViewsWithIds.put(R.id.menu_name_tv, 3);
        sViewsWithIds.put(R.id.menu_desc_tv, 4);
    }

    public final ConstraintLayout menuLayout;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.menuLayout = (ConstraintLayout) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.description = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanup_menu_item, root, attachToRoot, null);
    }
}
