/*
 * Binds the hot-input layout. The id table puts exit_button, search_input and submit_button in
 * slots 1 to 3 of the array that mapBindings fills. The private constructor casts those three
 * views and hands them to TabHolder.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_activity_hot_input, made by the news module's binder mapper. */
public class ActivityHotInputBinding extends TabHolder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exit_button, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the root in slot 0 plus the three ids. Slot 0 is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHotInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3]);
        // Keeps this binding on the root view under the library's dataBinding id key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
