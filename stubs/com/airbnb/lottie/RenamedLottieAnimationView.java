// Stands in for the app's build of Lottie's LottieAnimationView, whose members the tree calls by their renamed
// names: oO0oo() playAnimation, oo0o0oO() cancelAnimation, o0O00OOo() isAnimating, and oOo0o0oO.oO000.o0O00OOo
// (the drawable's animator's listener set), whose add() registers the listener on the view. Hands on to the
// served library.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashSet;

public class RenamedLottieAnimationView extends LottieAnimationView {
    public final Drawable oOo0o0oO = new Drawable();

    public RenamedLottieAnimationView(Context context) {
        super(context);
    }

    public RenamedLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void oO0oo() {
        playAnimation();
    }

    public void oo0o0oO() {
        cancelAnimation();
    }

    public boolean o0O00OOo() {
        return isAnimating();
    }

    /** pauseAnimation (called when the animator ends or is cancelled) */
    public void oOOOOoO0() {
        pauseAnimation();
    }

    /** lottieDrawable */
    public class Drawable {
        public final ValueAnimator oO000 = new ValueAnimator();
    }

    /** the drawable's animator */
    public class ValueAnimator {
        public final Listeners o0O00OOo = new Listeners();
    }

    /** the animator's listeners */
    public class Listeners extends LinkedHashSet<Animator.AnimatorListener> {
        @Override
        public boolean add(Animator.AnimatorListener listener) {
            addAnimatorListener(listener);
            return super.add(listener);
        }
    }
}
