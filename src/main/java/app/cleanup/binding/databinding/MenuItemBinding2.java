package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.R;

/** Binding of layout cleanup_menu_item_plus_04. */
public class MenuItemBinding2 extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.menu_name_tv, 2);
        sViewsWithIds.put(R.id.menu_desc_tv, 3);
    }

    public final ConstraintLayout contentLayout;
    public final ImageView itemIv;
    public final TextView menuNameTv;
    public final TextView menuDescTv;

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.itemIv = (ImageView) bindings[1];
        this.menuNameTv = (TextView) bindings[2];
        this.menuDescTv = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
