/*
 * Typed view handles for the video fragment layout: a title text, a close button, a content
 * container, a top bar, and an empty-state view with its text. A concrete subclass passes these
 * views to the protected constructor, which stores them unchanged in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.binding.DataBindingUtil;

/** Typed binding of layout quavilor_fragment_video_scale; the quavilor module's binder mapper makes its
 * implementation (app.modules.quavilor.binding.layouts.AdParam). */
public abstract class VideoFragmentBinding extends DataBindingUtil {
    public final TextView titleText;
    public final ImageView closeButton;
    public final FrameLayout container;
    public final FrameLayout topBar;
    public final LinearLayout emptyView;
    public final TextView emptyText;

    protected VideoFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView closeButton, FrameLayout container, FrameLayout topBar, LinearLayout emptyView,
            TextView emptyText) {
        // localFieldCount goes to the superclass as given.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.container = container;
        this.topBar = topBar;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
    }
}
