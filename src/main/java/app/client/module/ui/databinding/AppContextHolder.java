package app.client.module.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.RenamedLottieAnimationView;

import ObserverRegistry.databinding.CoverViewModel;

/** Binding of layout magic_fragment_toast_dialog, as the data binding compiler writes it. */
public abstract class AppContextHolder extends CoverViewModel {
    public final RenamedLottieAnimationView lotBg;
    public final TextView txtTitle;

    protected AppContextHolder(Object bindingComponent, View root, int localFieldCount,
            RenamedLottieAnimationView lotBg, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.lotBg = lotBg;
        this.txtTitle = txtTitle;
    }
}
