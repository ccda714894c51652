package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.parcel.model.PageRecord;

/** Binding of layout mine_item_menu (its typed base, as MineMenuAdapter uses it). */
public abstract class MineMenuBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    @Nullable
    protected PageRecord mRecord;

    protected MineMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LottieAnimationView lottieView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.lottieView = lottieView;
    }

    public abstract void setRecord(@Nullable PageRecord record);

    @Nullable
    public PageRecord getRecord() {
        return mRecord;
    }
}
