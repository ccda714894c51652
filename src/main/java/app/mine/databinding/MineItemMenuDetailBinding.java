package app.mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.parcel.model.LabeledValue;

/** Binding of layout mine_item_menu_detail (its typed base, as MineMenuDetailAdapter uses it). */
public abstract class MineItemMenuDetailBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ViewGroup bodyContent;
    public final ImageView ivIcon;
    @Nullable
    protected LabeledValue mItem;

    protected MineItemMenuDetailBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup bodyContent, ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.bodyContent = bodyContent;
        this.ivIcon = ivIcon;
    }

    public abstract void setItem(@Nullable LabeledValue item);
}
