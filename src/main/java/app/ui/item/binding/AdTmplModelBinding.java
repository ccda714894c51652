/*
 * Binds the news_ad_tmpl_model ad layout. It has two slots: the root in slot 0, which only has its
 * plain tag cleared, and ad_container in slot 1, handed to ModelAdBinding as a FrameLayout.
 * mDirtyFlags is set with a rebind request by invalidateAll, checked by hasPendingBindings and
 * cleared by executeBindings.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.item.news.binding.ModelAdBinding;
import app.ui.item.news.R;

/** Binding implementation of layout news_ad_tmpl_model, made by app.news.databinding.NewsDataBinderMapper. */
public class AdTmplModelBinding extends ModelAdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
    }

    private long mDirtyFlags = -1;

    public AdTmplModelBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 is the root plus ad_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdTmplModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is called once the tags are set, replacing the initial -1 flag with 1.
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
            // The flag is read while holding the lock that each write also takes.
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
