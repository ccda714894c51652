package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_header_default (the finished scene's header). */
public abstract class DefaultHeaderBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView titleView;
    public final TextView subtitleView;

    protected DefaultHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }
}
