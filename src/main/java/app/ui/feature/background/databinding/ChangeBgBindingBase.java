package app.ui.feature.background.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import widget.insets.SystemInsets;
import widget.sticker.StickerView;

/** Binding of layout change_bg_activity_edit (the background editor): its views and its three included parts. */
public abstract class ChangeBgBindingBase extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public final SystemInsets autoInsetView;
    public final AppCompatImageButton btnBack;
    public final TabPagerBindingBase editPart3;
    public final AppContextHolder editPart2;
    public final EditPart1Binding editPart1;
    public final AppCompatImageView imageBg;
    public final StickerView imageSticker;
    public final LinearLayout previewBarLayout;
    public final LinearLayout previewToolsLayout;
    public final LinearLayout editToolsLayout;
    public final TextView title;

    protected ChangeBgBindingBase(Object bindingComponent, View root, int localFieldCount, SystemInsets autoInsetView,
            AppCompatImageButton btnBack, TabPagerBindingBase editPart3, AppContextHolder editPart2,
            EditPart1Binding editPart1, AppCompatImageView imageBg, StickerView imageSticker,
            LinearLayout previewBarLayout, LinearLayout previewToolsLayout, LinearLayout editToolsLayout,
            LinearLayout llStick, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.autoInsetView = autoInsetView;
        this.btnBack = btnBack;
        this.editPart3 = editPart3;
        this.editPart2 = editPart2;
        this.editPart1 = editPart1;
        this.imageBg = imageBg;
        this.imageSticker = imageSticker;
        this.previewBarLayout = previewBarLayout;
        this.previewToolsLayout = previewToolsLayout;
        this.editToolsLayout = editToolsLayout;
        this.title = title;
    }
}
