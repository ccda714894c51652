/*
 * Exposes the four views of news_ad_tmpl_video as final fields that the constructor sets once. The
 * static inflate builds that layout through DataBindingUtil, which picks the binding class
 * registered for the layout ID, and the result is cast to this type.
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
import androidx.databinding.ViewDataBinding;
import app.ui.item.news.R;

/** Binding of layout news_ad_tmpl_video. */
public abstract class NativeAdData extends ViewDataBinding {
    public final LinearLayout adView;
    public final FrameLayout container;
    public final TextView titleView;
    public final ImageView imageView;

    protected NativeAdData(Object bindingComponent, View root, int localFieldCount, LinearLayout adView, FrameLayout container, TextView titleView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.container = container;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static NativeAdData inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_video, root, attachToRoot);
    }
}
