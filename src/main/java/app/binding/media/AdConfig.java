/*
 * Holds typed, final references to the views of one screen layout for a data-binding class built
 * on oOo0o0oO_2. The constructor passes the binding component, root view and local field count to
 * the superclass first, then stores each view as given.
 */
package app.binding.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class AdConfig extends oOo0o0oO_2 {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView viewPager;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView positionTip;
    @NonNull
    public final TextView deleteMedia;
    @NonNull
    public final TextView sizeTotal;
    @NonNull
    public final RelativeLayout backLayout;

    /**
     * The parameter order is not the field order, so callers must pass views in this order:
     * imageView, positionTip, backLayout, sizeTotal, bottomLayout, viewPager, deleteMedia.
     */
    public AdConfig(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView positionTip, RelativeLayout backLayout, TextView sizeTotal, LinearLayout bottomLayout, RecyclerView viewPager,
                    TextView deleteMedia) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.positionTip = positionTip;
        this.backLayout = backLayout;
        this.sizeTotal = sizeTotal;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
        this.deleteMedia = deleteMedia;
    }
}
