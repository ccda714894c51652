/*
 * Abstract binding for the scratch card. It exposes the coin image, the Lottie animation, the
 * marquee, the scratch button and the switch as final view references assigned once in the
 * constructor. It also holds a nullable PageListViewModel, which only subclasses can set.
 */
package app.game.play.mirorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.cache.loader.PageListViewModel;

/** Binding of layout scratch_layout_mirorio (the scratch card), as the data binding compiler writes it. */
public abstract class ScratchLayoutMirorioBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView coinImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MarqueeView<Object> marqueeView;
    @NonNull
    public final AppCompatImageButton scratchButton;
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Null until a subclass stores a model, and getViewModel returns it unchanged, so callers must
     * handle null.
     */
    @Nullable
    protected PageListViewModel mViewModel;

    protected ScratchLayoutMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView coinImage, LottieAnimationView lottieView, MarqueeView<Object> marqueeView,
            AppCompatImageButton scratchButton, SwitchCompat switchView) {
        // The base constructor runs before these assignments, so the view fields are still null
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinImage = coinImage;
        this.lottieView = lottieView;
        this.marqueeView = marqueeView;
        this.scratchButton = scratchButton;
        this.switchView = switchView;
    }

    /**
     * Abstract here; getViewModel only reads mViewModel, so the concrete binding decides how the
     * model reaches the views.
     */
    public abstract void setViewModel(@Nullable PageListViewModel viewModel);

    @Nullable
    public PageListViewModel getViewModel() {
        return mViewModel;
    }
}
