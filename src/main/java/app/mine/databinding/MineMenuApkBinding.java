package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.parcel.model.ApkRecord;

/** Binding of layout mine_item_menu_apk (its typed base, as ApkMenuAdapter uses it). */
public abstract class MineMenuApkBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    @Nullable
    protected ApkRecord mRecord;

    protected MineMenuApkBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LottieAnimationView lottieView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.lottieView = lottieView;
    }

    public abstract void setRecord(@Nullable ApkRecord record);

    @Nullable
    public ApkRecord getRecord() {
        return mRecord;
    }
}
