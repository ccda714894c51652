package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.titlebar.TitleBar;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_fragment_app; the app.databinding2 module's mapper makes its Impl (Layout16BindingImpl). */
public abstract class NotifyAppBinding extends oOo0o0oO_2 {
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;

    protected NotifyAppBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public static NotifyAppBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.notify_fragment_app, root, attachToRoot);
    }
}
