/*
 * Maps the news_layout_retry tree into two slots, with the root at 0 and the retry button at 1. It
 * casts the button for the superclass and tags the root so the binding can be looked up from the
 * view.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.news.databinding.NewsLayoutRetryBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_layout_retry. */
public class LayoutRetryBinding extends NewsLayoutRetryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retry_button, 1);
    }

    public LayoutRetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
