/*
 * Turns an inflated news_fragment_news_single tree into a binding. The public constructor has
 * mapBindings fill a four-slot array: sIncludes puts the included error layout's binding in slot
 * 1, and sViewsWithIds puts the recycler and refresh views in slots 2 and 3. The private
 * constructor casts each slot, passes them to the superclass and tags the root so the binding can
 * be found from the view.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.news.databinding.NewsFragmentNewsSingleBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_fragment_news_single, made by the news module's binder mapper. */
public class FragmentNewsSingleBinding extends NewsFragmentNewsSingleBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view in slot 0, the root, includes one layout, news_layout_error, and its binding
        // lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"news_layout_error"}, new int[] {1}, new int[] {R.layout.news_layout_error});
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NewsLayoutErrorBinding) bindings[1], (RecyclerView) bindings[2],
                (XSwipeRefreshLayout) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
