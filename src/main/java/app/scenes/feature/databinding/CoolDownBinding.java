package app.scenes.feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_cool_down (the cooling scene). */
public abstract class CoolDownBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView countDownText;
    public final LottieAnimationView animationView;
    public final Content contentLayout;
    public final Bar toolbarLayout;

    protected CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        countDownText = root.findViewById(R.id.count_down_text);
        animationView = root.findViewById(R.id.animation_view);
        contentLayout = new Content(bindingComponent, root.findViewById(R.id.content_layout));
        toolbarLayout = new Bar(bindingComponent, root.findViewById(R.id.toolbar_layout));
    }

    /** Binding of the included scenes_include_footer: the notice and the view shown when an ad is in. */
    public static class Content extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final TextView messageText;
        public final View hintText;
        public final View hintView;

        public Content(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            messageText = root.findViewById(R.id.footer_text);
            hintText = root.findViewById(R.id.footer_ad);
            hintView = root;
        }
    }

    /** Binding of the included scenes_include_toolbar. */
    public static class Bar extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View toolbarBackground;
        public final Toolbar toolbar;

        public Bar(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            toolbarBackground = root.findViewById(R.id.bar_view);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }
}
