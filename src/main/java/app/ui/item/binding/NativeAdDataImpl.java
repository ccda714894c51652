/*
 * Maps the news_ad_tmpl_video tree into four slots and passes them to NativeAdData. The root
 * LinearLayout in slot 0 becomes adView, and the container, title and image come from slots 1 to
 * 3. No variables are bound, so a rebind only clears the dirty flag that invalidateAll set.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.item.news.R;

/** Binding implementation of layout news_ad_tmpl_video, made by the data binder mapper. */
public class NativeAdDataImpl extends NativeAdData {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    /**
     * Nonzero while a bind is pending. The constructor's invalidateAll turns the starting -1 into
     * 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public NativeAdDataImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NativeAdDataImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
