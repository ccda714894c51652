/*
 * Keeps the root, ad container, title, icon and description views of news_ad_tmpl_media_simple as
 * final public fields, each set once by the constructor. The binding component, root and field
 * count go unchanged to oOo0o0oO_2. The static inflate asks DataBindingUtil for the binding of
 * this layout.
 */
package app.ui.item.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.ui.item.news.R;

/** Binding of layout news_ad_tmpl_media_simple. */
public abstract class NewsMediaSimpleAdBinding extends oOo0o0oO_2 {
    public final LinearLayout adRoot;
    public final FrameLayout adContainer;
    public final TextView title;
    public final ImageView icon;
    public final TextView description;

    protected NewsMediaSimpleAdBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adRoot, FrameLayout adContainer, TextView title, ImageView icon, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.adRoot = adRoot;
        this.adContainer = adContainer;
        this.title = title;
        this.icon = icon;
        this.description = description;
    }

    public static NewsMediaSimpleAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_simple, root, attachToRoot);
    }
}
