/*
 * Keeps the single ad container view of news_ad_tmpl_model as a final field and forwards the rest
 * to oOo0o0oO_2.
 */
package app.ui.item.news.binding;

import android.view.View;
import android.widget.FrameLayout;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_ad_tmpl_model. */
public abstract class ModelAdBinding extends oOo0o0oO_2 {
    public final FrameLayout adContainer;

    protected ModelAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }
}
