package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.about.feed.AboutFragment;
import app.lifecycle2.LayoutRes;

/** Typed binding of layout open_item_about_opt2 (variable item); the open module's binder mapper makes its
 * implementation (app.lifecycle2.open.databinding.ItemAboutOpt2Binding). */
public abstract class AdConfig extends ViewDataBinding {
    public final View listener;
    public final TextView title;
    public final TextView summary;
    protected AboutFragment.AboutItem mItem;

    protected AdConfig(DataBindingComponent bindingComponent, View root, int localFieldCount, View listener,
            TextView title, TextView summary) {
        super(bindingComponent, root, localFieldCount);
        this.listener = listener;
        this.title = title;
        this.summary = summary;
    }

    public abstract void setItem(AboutFragment.AboutItem item);

    public AboutFragment.AboutItem getItem() {
        return mItem;
    }

    public static AdConfig inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open_item_about_opt2, root, attachToRoot);
    }
}
