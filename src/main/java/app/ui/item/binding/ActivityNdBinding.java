/*
 * Binds the news_activity_nd layout to the views WebItemBinding takes, including a nested
 * news_layout_error binding. The id table places six views in slots 2 to 7, and the include table
 * reserves slot 1 for the error layout's own binding object.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout news_activity_nd, made by the news module's binder mapper. */
public class ActivityNdBinding extends WebItemBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the root, in slot 0, includes news_layout_error, whose binding is to be
        // put in slot 1.
        sIncludes.setIncludes(0, new String[] {"news_layout_error"}, new int[] {1}, new int[] {R.layout.news_layout_error});
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public ActivityNdBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root, the include and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to NewsLayoutErrorBinding rather than to a view, because the include
        // table put a binding there. The remaining slots follow in order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[3],
                (NewsLayoutErrorBinding) bindings[1], (ProgressBar) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (WebView) bindings[7]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
