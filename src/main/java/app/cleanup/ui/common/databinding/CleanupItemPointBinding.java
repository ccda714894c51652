package app.cleanup.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.ui.common.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout cleanup_item_point (the typed base; the cleanup module's binder mapper makes it as ItemPointBinding). */
public class CleanupItemPointBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.desc_view, 3);
        sViewsWithIds.put(R.id.fixit_btn, 4);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descView;
    public final TextView actionButton;

    public CleanupItemPointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CleanupItemPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.descView = (TextView) bindings[3];
        this.actionButton = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
