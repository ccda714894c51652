package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_scenes_anim (the scene runner's page). */
public abstract class ScenesBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final View taskContainer;
    public final ScenesToolbarBinding toolbarLayout;
    public final ScenesFooterBinding footerLayout;

    protected ScenesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        titleText = root.findViewById(R.id.title_text);
        taskContainer = root.findViewById(R.id.task_container);
        toolbarLayout = new ScenesToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        footerLayout = new ScenesFooterBinding(bindingComponent, root.findViewById(R.id.footer_layout));
    }
}
