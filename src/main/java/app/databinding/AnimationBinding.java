package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout nf_fragment_scenes_amin (the scene animation page); the scenes module's mapper makes its Impl (app.lifecycle3.databinding.Session). */
public abstract class AnimationBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final LottieAnimationView animationView;

    protected AnimationBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
    }
}
