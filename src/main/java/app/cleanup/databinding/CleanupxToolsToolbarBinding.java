package app.cleanup.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import app.cleanup.R;

/** Binding of layout cleanupx_tools_toolbar, included by the tools page. */
public class CleanupxToolsToolbarBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    public CleanupxToolsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CleanupxToolsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
