package app.ui.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.menu.R;

/** Binding of layout cleanup_menu_item_style_06. */
public class CameraXProvider extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_iv, 1);
        sViewsWithIds.put(R.id.menu_name_tv, 2);
        sViewsWithIds.put(R.id.menu_desc_tv, 3);
    }

    public final ConstraintLayout layout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public CameraXProvider(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CameraXProvider(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (ConstraintLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.descriptionView = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
