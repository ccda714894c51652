package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle2.LayoutRes;

/** Typed binding of layout open_fragment_about; the open module's binder mapper makes its implementation
 * (app.lifecycle2.open.databinding.FragmentAboutBinding). */
public abstract class AppRemovePopupScenes extends ViewDataBinding {
    public final RecyclerView recycler;

    protected AppRemovePopupScenes(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    public static AppRemovePopupScenes inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open_fragment_about, root, attachToRoot);
    }
}
