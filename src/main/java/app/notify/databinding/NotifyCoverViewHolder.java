package app.notify.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.titlebar.TitleBar;
import com.airbnb.lottie.LottieAnimationView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_fragment_content; the app.databinding2 module's mapper makes its Impl (Layout17BindingImpl). */
public abstract class NotifyCoverViewHolder extends oOo0o0oO_2 {
    public final TitleBar titleBar;
    public final View contentLayout;
    public final View emptyLayout;
    public final RecyclerView notifyList;
    public final View selectAllButton;
    public final ImageView selectAllIcon;
    public final TextView cleanButton;
    public final LottieAnimationView guideAnimation;

    protected NotifyCoverViewHolder(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar, View contentLayout, View emptyLayout, RecyclerView notifyList, View selectAllButton, ImageView selectAllIcon, TextView cleanButton, LottieAnimationView guideAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.notifyList = notifyList;
        this.selectAllButton = selectAllButton;
        this.selectAllIcon = selectAllIcon;
        this.cleanButton = cleanButton;
        this.guideAnimation = guideAnimation;
    }
}
