/*
 * Maps the news_item_news_video tree into four slots, with the root at 0 and title, subtitle and
 * cover at 1 to 3, and hands the three views to NewsVideoBinding. No variables are bound, so the
 * dirty flag is the only state. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the binding's own lock.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.module.news.feed.R;

/** Binding implementation of layout news_item_news_video, made by app.news.databinding.NewsDataBinderMapper. */
public class ItemNewsVideoBinding extends NewsVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.cover_iv, 3);
    }

    /**
     * Nonzero while a bind is pending. The constructor's invalidateAll turns the starting -1 into
     * 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemNewsVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNewsVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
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
