package app.core.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout scenes_item_host_delay, as the data binding compiler writes it. */
public abstract class DelayItemViews extends oOo0o0oO_2 {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView valueText;

    protected DelayItemViews(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
            TextView titleText, TextView statusText, ProgressBar progressBar, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.valueText = valueText;
    }
}
