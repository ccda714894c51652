package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.notify.databinding.NotifyItemBinding;

/** Binding of layout notify_adapter_item_content, made by the app.databinding2 module's mapper. */
public class Layout14BindingImpl extends NotifyItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.check_view, 4);
        sViewsWithIds.put(R.id.click_view, 5);
    }

    public Layout14BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Layout14BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
