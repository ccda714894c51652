package app.open.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.links.LinkTextFormatter;
import app.lifecycle2.LayoutRes;

/** Typed binding of layout open__layout_welcome1 (variable viewModel); the open module's binder mapper makes its
 * implementation (app.lifecycle2.open.databinding.Welcome1Binding). */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView rvPermissions;
    public final TextView tvHint;
    public final Button btnAgree;
    public final Button btnDisagree;

    protected PermissionDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvTitle,
            RecyclerView rvPermissions, TextView tvHint, Button btnAgree, Button btnDisagree) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.rvPermissions = rvPermissions;
        this.tvHint = tvHint;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
    }

    public abstract void setViewModel(LinkTextFormatter viewModel);

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open__layout_welcome1, root, attachToRoot);
    }
}
