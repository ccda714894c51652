/*
 * Binds a screen whose root holds a container with one included network-error layout, plus a tab
 * layout and a view pager found by id. mapBindings fills a 5-slot array from the two static
 * tables, and the private constructor passes those slots to the base class. The include is the
 * only observed local field, so lifecycle owner, invalidation, pending checks and execution are
 * forwarded to it. dirtyFlags uses 0x1 for a change reported by the include and 0x2 for a full
 * rebind, guarded by the object's lock.
 */
package app.ui.feature.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.cleanup.binding2.ViewIds;
import app.cleanup.binding2.LayoutIds;
import ad.layout.binding.NetworkErrorContentBinding;

public class NetworkErrorBinding extends NetworkErrorBindingBase {

    public static final ViewDataBinding.IncludedLayouts networkErrorInclude;
    public static final SparseIntArray viewIds;

    static {
        networkErrorInclude =
                new ViewDataBinding.IncludedLayouts(5);
        // The include inside container slot 1 is stored in slot 2 of the bindings array.
        networkErrorInclude.setIncludes
                (1,
                        new String[]{"change_bg_layout_network_error"},
                        new int[]{2},
                        new int[]{LayoutIds.change_bg_layout_network_error});
        viewIds =
                new SparseIntArray();
        // Id-only views: tab_layout goes to slot 3 and view_pager to slot 4; slot 0 is the root.
        viewIds.put(ViewIds.tab_layout, 3);
        viewIds.put(ViewIds.view_pager, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public NetworkErrorBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, NetworkErrorBinding.mapBindings(bindingComponent, root, 5, networkErrorInclude, viewIds));
    }

    // bindings holds the views of the layout, indexed as in networkErrorInclude and viewIds
    private NetworkErrorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, the included binding; each cast must agree with the slot numbers set in
        // the static block.
        super(bindingComponent, root, 1, (NetworkErrorContentBinding) bindings[2], (LinearLayout) bindings[1], (TabLayout) bindings[3], (ViewPager2) bindings[4]);

        this.dirtyFlags = -1L;

        setContainedBinding(this.networkErrorBinding);

        this.errorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the include is assigned, since invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, kept apart from 0x1, which onFieldChange sets when the
            // include reports a change.
            this.dirtyFlags = 0x2L;
        }

        this.networkErrorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0:
                final NetworkErrorContentBinding networkErrorBinding = (NetworkErrorContentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    variable = true;
                }
                return variable;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With its own flags clear, pending state depends only on the include.
        return this.networkErrorBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means a change reported while the include executes sets the bit
            // again; no views of this layout are set here.
            this.dirtyFlags = 0x0L;
        }
        ChangeBgLayoutBindingBase.executeBindingsOn(this.networkErrorBinding);
    }
}
