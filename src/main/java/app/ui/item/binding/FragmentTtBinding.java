/*
 * Maps the news_fragment_tt tree into a three-slot array, with the container in slot 1 and the
 * loading view in slot 2. It casts them for the superclass and tags the root with this binding.
 * The layout has no includes, so mapBindings gets null for them.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.news.databinding.NewsFragmentTtBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_fragment_tt, made by the news module's binder mapper. */
public class FragmentTtBinding extends NewsFragmentTtBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    public FragmentTtBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
