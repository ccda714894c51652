package app.ui.item.news.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of layout news_ad_tmpl_model. */
public abstract class ModelAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    protected ModelAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }
}
