/*
 * Binds the smaller news_ad_tmpl_media_simple ad layout. It has five slots: the root LinearLayout
 * in slot 0, then ad_container, title, icon and description in slots 1 to 4. All five are cast and
 * passed to NewsMediaSimpleAdBinding in slot order. mDirtyFlags is set and a rebind requested by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, since nothing here
 * is bound.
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

/** Binding implementation of layout news_ad_tmpl_media_simple, made by app.news.databinding.NewsDataBinderMapper. */
public class AdTmplMediaSimpleBinding extends NewsMediaSimpleAdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    private long mDirtyFlags = -1;

    public AdTmplMediaSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the root plus the four ids. A view missing from the table would get no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdTmplMediaSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is raised from its initial -1 to 1 only after the root tags are set.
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
            // The check runs under the same lock as the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
