/*
 * Binds an ad item layout. A static table gives each child view id a slot, and the constructor
 * collects the views into an array, hands them to the superclass and tags the root view with this
 * binding. A dirty flag guarded by the object lock tracks whether a rebind is pending, and field
 * changes never mark anything dirty.
 */
package ad.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;

public class AdItemBinding extends CameraAdStyle3Binding {

    /**
     * Slot 0 is left for the root layout read in the constructor, and ids map to slots 1 to 7, so
     * mapBindings gets 8 slots.
     */
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.container_layout, 1);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_logo_iv, 2);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_title_tv, 3);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_img_star, 4);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_desc_tv, 5);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_btn_tv, 6);
        viewIdIndexes.put(app.cleanup.binding2.ViewIds.ad_close_iv, 7);
    }

    public long dirtyFlags;

    public AdItemBinding(DataBindingComponent dataBindingComponent, View component) {
        this(dataBindingComponent, component, DataBindingUtil.mapBindings(dataBindingComponent, component, 8, null, viewIdIndexes));
    }

    private AdItemBinding(DataBindingComponent dataBindingComponent, View component, Object[] bindings) {
        // The superclass receives slots in the order 6, 7, 5, 4, 2, 3, 1; for example
        // container_layout maps to slot 1 and is cast to FrameLayout as the last argument.
        super((Object) dataBindingComponent, component, 0, (TextView) bindings[6], (ImageButton) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        // All bits are set until invalidateAll below replaces this with 1.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        component.setTag(ObserverRegistry.binding.lib.BindingIds.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object updateSource, int addendum) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false after executeBindings clears the
            // flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
