package app.open.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.about.links.LinkInfo;
import app.lifecycle2.LayoutRes;

/** Typed binding of layout open__item_permissions (variable item); the open module's binder mapper makes its
 * implementation (app.lifecycle2.open.databinding.ItemPermissionsBinding). */
public abstract class PermissionItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDesc;

    protected PermissionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIcon,
            TextView tvName, TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    public abstract void setItem(LinkInfo item);

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open__item_permissions, root, attachToRoot);
    }
}
