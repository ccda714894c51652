package app.binding.media;

import android.view.View;

/** Binding of layout cleanupx_dialog_album_guide (its typed base, as AlbumGuideDialog uses it); the cleanup module's binder mapper makes it. */
public abstract class AlbumGuideBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView stepText;
    public final android.widget.TextView tipText;
    public final android.widget.LinearLayout animationGroup;
    public final android.widget.TextView nextButton;
    public final android.widget.LinearLayout finishGroup;
    public final android.widget.TextView continueButton;
    public final com.airbnb.lottie.RenamedLottieAnimationView animationView;

    protected AlbumGuideBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.TextView stepText, android.widget.TextView tipText, android.widget.LinearLayout animationGroup, android.widget.TextView nextButton, android.widget.LinearLayout finishGroup, android.widget.TextView continueButton, com.airbnb.lottie.RenamedLottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.stepText = stepText;
        this.tipText = tipText;
        this.animationGroup = animationGroup;
        this.nextButton = nextButton;
        this.finishGroup = finishGroup;
        this.continueButton = continueButton;
        this.animationView = animationView;
    }

    public static AlbumGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.cyvandroidpm.dectspower.zx.R.layout.cleanupx_dialog_album_guide, root, attachToRoot, null);
    }
}
