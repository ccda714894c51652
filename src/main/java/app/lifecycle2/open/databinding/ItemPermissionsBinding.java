package app.lifecycle2.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.about.links.LinkInfo;
import app.lifecycle2.R;
import app.open.welcome.databinding.PermissionItemBinding;

/** Binding implementation of layout open__item_permissions, made by app.lifecycle2.OpenDataBinderMapper: the item's
 * icon, name and description. */
public class ItemPermissionsBinding extends PermissionItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    private LinkInfo item;

    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setItem(LinkInfo item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return item != null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (item == null) return;
        if (item.getLinkId() != 0) ivIcon.setImageResource(item.getLinkId());
        tvName.setText(item.getText());
        tvDesc.setText(item.getUrl());
    }
}
