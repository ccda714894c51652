package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.RenamedLottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_header_speed (the sped-up scene's header). */
public abstract class SpeedHeaderBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final View container;
    public final RenamedLottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;

    protected SpeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root;
        animationView = root.findViewById(R.id.animation_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }
}
