/*
 * Binds the news_fragment_news_multi layout. A retry layout is included inside the view in slot 1,
 * and its binding fills slot 2. loading_view, tab_layout and view_pager fill slots 3 to 5. The
 * constructor passes slots 2 to 5 to NewsFragmentNewsMultiBinding; slots 0 and 1 are not handed
 * on.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.databinding.NewsFragmentNewsMultiBinding;
import app.news.databinding.NewsLayoutRetryBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_fragment_news_multi, made by the news module's binder mapper. */
public class FragmentNewsMultiBinding extends NewsFragmentNewsMultiBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first argument is 1, not 0, because the include sits inside the view in slot 1
        // rather than in the root. Its NewsLayoutRetryBinding lands in slot 2.
        sIncludes.setIncludes(1, new String[] {"news_layout_retry"}, new int[] {2}, new int[] {R.layout.news_layout_retry});
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root, the include's parent, the include and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (NewsLayoutRetryBinding) bindings[2],
                (TabLayout) bindings[4], (ViewPager) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
