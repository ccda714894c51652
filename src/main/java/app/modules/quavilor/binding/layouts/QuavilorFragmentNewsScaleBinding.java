package app.modules.quavilor.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;
import app.core.modules.dazibao.databinding.ScaleLayoutBinding;
import support.binding.DataBindingComponent;

/** Binding implementation of layout quavilor_fragment_news_scale, made by the quavilor module's binder mapper. */
public class QuavilorFragmentNewsScaleBinding extends ScaleLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_time_view, 1);
        sViewsWithIds.put(R.id.date_view, 2);
        sViewsWithIds.put(R.id.time_view, 3);
        sViewsWithIds.put(R.id.hotword_view, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.more_button, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.placeholder_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.error_view, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }

    public QuavilorFragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private QuavilorFragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8],
                (View) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
