/*
 * Binds the news_ad_tmpl_image_text ad layout. mapBindings fills eight slots, the root
 * LinearLayout in slot 0 and the seven ids in slots 1 to 7, and all eight are cast and passed to
 * NewsImageTextAdBinding in slot order. The layout has no bound expressions, so the flag only
 * marks a pending rebind: invalidateAll sets it and requests one, hasPendingBindings reads it and
 * executeBindings clears it.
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

/** Binding implementation of layout news_ad_tmpl_image_text, made by app.news.databinding.NewsDataBinderMapper. */
public class AdTmplImageTextBinding extends NewsImageTextAdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_title, 2);
        sViewsWithIds.put(R.id.ad_subtitle, 3);
        sViewsWithIds.put(R.id.ad_image, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    /**
     * The flag starts at -1, meaning everything is dirty, until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    public AdTmplImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdTmplImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before, and the binding is kept under the
        // library's dataBinding id key.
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
            // The flag is read under the lock that guards each write to it.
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
