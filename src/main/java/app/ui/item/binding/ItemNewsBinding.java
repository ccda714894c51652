/*
 * Maps the news_item_news tree into four slots, with the root at 0 and the name, path and subtitle
 * text views at 1 to 3. It passes the three text views to RedPacketDialogBinding. No variables are
 * bound, so the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.news.ad.feed.databinding.RedPacketDialogBinding;
import app.news.ad.feed.R;

/** Binding implementation of layout news_item_news, made by app.news.databinding.NewsDataBinderMapper. */
public class ItemNewsBinding extends RedPacketDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.path_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }

    /**
     * Nonzero means a rebind is pending. The -1 start turns into 1 when the constructor calls
     * invalidateAll and into 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
