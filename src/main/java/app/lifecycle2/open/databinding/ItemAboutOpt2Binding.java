package app.lifecycle2.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.about.feed.AboutFragment;
import app.feature.open.databinding.AdConfig;
import app.lifecycle2.R;

/** Binding implementation of layout open_item_about_opt2, made by app.lifecycle2.OpenDataBinderMapper. */
public class ItemAboutOpt2Binding extends AdConfig {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.summary, 2);
    }

    private boolean dirty = true;

    public ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setItem(AboutFragment.AboutItem item) {
        mItem = item;
        dirty = true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        AboutFragment.AboutItem item = mItem;
        title.setText(item == null ? null : item.getTitle());
        summary.setText(item == null ? null : item.getSummary());
    }
}
