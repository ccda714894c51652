package core.app.splash.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_splash, as the data binding compiler writes it. */
public abstract class AppRemovePopupScenes extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected AppRemovePopupScenes(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
