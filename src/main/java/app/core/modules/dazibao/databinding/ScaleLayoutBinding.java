package app.core.modules.dazibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Typed binding of layout quavilor_fragment_news_scale; the quavilor module's binder mapper makes its
 * implementation (app.modules.quavilor.binding.layouts.QuavilorFragmentNewsScaleBinding). */
public abstract class ScaleLayoutBinding extends support.binding.DataBindingUtil {
    public final TextView dateTimeView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView hotwordView;
    public final View searchButton;
    public final View moreButton;
    public final View bannerView;
    public final View placeholderView;
    public final View emptyView;
    public final TextView errorView;
    public final FrameLayout fragmentContainer;

    protected ScaleLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView dateTimeView,
            TextView dateView, TextView timeView, TextView hotwordView, View searchButton, View moreButton,
            View bannerView, View placeholderView, View emptyView, TextView errorView, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.dateTimeView = dateTimeView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.hotwordView = hotwordView;
        this.searchButton = searchButton;
        this.moreButton = moreButton;
        this.bannerView = bannerView;
        this.placeholderView = placeholderView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.fragmentContainer = fragmentContainer;
    }
}
