/*
 * Binds the quavilor_fragment_video_scale views. The public constructor finds six views by id and
 * puts them in a seven-slot array. The private constructor casts slots 1 to 6 into the
 * superclass's view fields, then tags the root with this binding.
 */
package app.modules.quavilor.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.VideoFragmentBinding;

/** Binding implementation of layout quavilor_fragment_video_scale, made by the quavilor module's binder mapper. */
public class AdParam extends VideoFragmentBinding {
    /**
     * Maps each view id to its slot in the bindings array. For example, close_button fills slot 2,
     * and the private constructor must cast that slot to ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }

    public AdParam(DataBindingComponent bindingComponent, View root) {
        // Java requires this(...) to come first, so the array is built as its argument and handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdParam(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3],
                (FrameLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
