package app.ui.item.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout news_item_news_video. */
public abstract class NewsVideoBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ImageView coverIv;

    protected NewsVideoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv, TextView subtitleTv, ImageView coverIv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.coverIv = coverIv;
    }
}
