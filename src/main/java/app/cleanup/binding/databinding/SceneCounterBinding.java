package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.R;

/** Binding of layout cleanup_day_used. */
public class SceneCounterBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public final TextView textView;

    public SceneCounterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SceneCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
