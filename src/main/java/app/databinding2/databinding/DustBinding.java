package app.databinding2.databinding;

import android.view.View;
import android.widget.TextView;

import app.titlebar.TitleBar;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout dust_fragment (the speaker dust page); its mapper makes Layout09BindingImpl. */
public abstract class DustBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TitleBar titleBar;
    public final LottieAnimationView idleAnimation;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView resultAnimation;
    public final LottieAnimationView lottieView;
    public final LottieAnimationView toggleView;
    public final TextView dustType0Button;
    public final TextView dustType1Button;
    public final TextView actionButton;
    public final View panel;
    public final TextView descriptionText;
    public final View hint;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View contentView;

    protected DustBinding(Object bindingComponent, View root, int localFieldCount, Object[] b) {
        super(bindingComponent, root, localFieldCount);
        titleBar = (TitleBar) b[1];
        idleAnimation = (LottieAnimationView) b[2];
        loadingAnimation = (LottieAnimationView) b[3];
        resultAnimation = (LottieAnimationView) b[4];
        lottieView = (LottieAnimationView) b[5];
        toggleView = (LottieAnimationView) b[6];
        dustType0Button = (TextView) b[7];
        dustType1Button = (TextView) b[8];
        actionButton = (TextView) b[9];
        panel = (View) b[10];
        descriptionText = (TextView) b[11];
        hint = (View) b[12];
        titleView = (TextView) b[13];
        subtitleView = (TextView) b[14];
        contentView = (View) b[15];
    }
}
