/*
 * Binds the news_fragment_hot_news layout to the views AppContextHolder takes. The root in slot 0
 * includes news_layout_error, whose binding fills slot 1, and the four id views fill slots 2 to 5.
 * The constructor casts slots 1 to 5 and passes them on; the root is only used for the tag.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_fragment_hot_news, made by the news module's binder mapper. */
public class FragmentHotNewsBinding extends AppContextHolder {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root, slot 0, includes news_layout_error, and its binding object goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"news_layout_error"}, new int[] {1}, new int[] {R.layout.news_layout_error});
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public FragmentHotNewsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root, the include and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHotNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes iv_back first, so slot 2 is passed ahead of the included binding in
        // slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (NewsLayoutErrorBinding) bindings[1],
                (RecyclerView) bindings[3], (XSwipeRefreshLayout) bindings[4], (TextView) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
