package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.binding2.LayoutIds;

/** Typed binding of layout ppp_layout_console_list (variable text); the console module's binder mapper makes its
 * implementation (app.console.feature.panel.binding.ListBinding). */
public abstract class ConsoleListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;

    protected ConsoleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void bindText(String text);

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.ppp_layout_console_list, root, attachToRoot);
    }
}
