/*
 * Binds the text scale dialog's views. Five views found by id fill slots 1 to 5 of a six-slot
 * array. The private constructor passes them to the superclass as three option TextViews, a
 * SeekBar and a confirm TextView, then tags the root.
 */
package app.modules.quavilor.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.TextScaleBinding;

/** Binding implementation of layout quavilor_dialog_choose_text_scale, made by the quavilor module's binder mapper. */
public class QuavilorDialogChooseTextScaleBinding extends TextScaleBinding {
    /**
     * Each slot number decides the cast its view gets. seek_bar is in slot 4, so it must be a
     * SeekBar or the cast throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.small_option, 1);
        sViewsWithIds.put(R.id.medium_option, 2);
        sViewsWithIds.put(R.id.large_option, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public QuavilorDialogChooseTextScaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuavilorDialogChooseTextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (SeekBar) bindings[4], (TextView) bindings[5]);
        // Stores the binding under the dataBinding key so it can be found again from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
