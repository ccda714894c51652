package app.cleaner.header.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout cleanup_fragment_header_container. */
public abstract class CleanupFragmentHeaderContainerBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final LinearLayout bottomLayout;
    public final FrameLayout headerContainer;
    public final ImageView iconView;
    public final View spacerView;
    public final TextView titleView;
    public final View topBackground;

    protected CleanupFragmentHeaderContainerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bottomLayout, FrameLayout headerContainer, ImageView iconView, View spacerView,
            TextView titleView, View topBackground) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.headerContainer = headerContainer;
        this.iconView = iconView;
        this.spacerView = spacerView;
        this.titleView = titleView;
        this.topBackground = topBackground;
    }
}
