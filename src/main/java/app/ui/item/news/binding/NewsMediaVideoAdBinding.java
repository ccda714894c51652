/*
 * Keeps the ad container, subtitle text and image views of news_ad_tmpl_media_video as final
 * fields set once by the constructor. It passes the binding component, root and local field count
 * on to oOo0o0oO_2.
 */
package app.ui.item.news.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_ad_tmpl_media_video. */
public abstract class NewsMediaVideoAdBinding extends oOo0o0oO_2 {
    public final FrameLayout adContainer;
    public final TextView adSubtitle;
    public final ImageView adImage;

    protected NewsMediaVideoAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, TextView adSubtitle, ImageView adImage) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adSubtitle = adSubtitle;
        this.adImage = adImage;
    }
}
