package app.magic.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ObserverRegistry.databinding.CoverViewModel;
import app.magic.camera.main.R;

/** Binding of layout magic_new_user_guide_dialog, as the data binding compiler writes it. */
public abstract class MiniTileBinding extends CoverViewModel {
    public final View actionButton;
    public final View closeView;
    public final ImageView imageView;
    public final TextView subTitleView;
    public final TextView titleView;

    protected MiniTileBinding(Object bindingComponent, View root, int localFieldCount, View actionButton,
            View closeView, ImageView imageView, TextView subTitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.closeView = closeView;
        this.imageView = imageView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.magic_new_user_guide_dialog, root, attachToRoot, null);
    }
}
