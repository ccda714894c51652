package app.about.links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lifecycle2.LayoutRes;

/** Typed binding of layout open__layout_welcome1_confirm; the open module's binder mapper makes its implementation
 * (app.lifecycle2.open.databinding.Welcome1ConfirmBinding). */
public abstract class WelcomeBinding extends ViewDataBinding {
    public final TextView text;
    public final Button confirm;
    public final Button cancel;

    protected WelcomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView text,
            Button confirm, Button cancel) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open__layout_welcome1_confirm, root, attachToRoot);
    }
}
