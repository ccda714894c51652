/*
 * Binds the news_fragment_container layout. container_layout and progress_bar sit in slots 1 and 2
 * of the array from mapBindings, and the root ConstraintLayout in slot 0 is passed last to
 * LoadingBinding. This class keeps no dirty flags of its own.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_fragment_container, made by the news module's binder mapper. */
public class FragmentContainerBinding extends LoadingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Keeps this binding on the root view under the library's dataBinding id key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
