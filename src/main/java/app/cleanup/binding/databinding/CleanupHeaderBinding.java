package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the cleanup header layouts (clean_img_header_style_10). */
public abstract class CleanupHeaderBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ConstraintLayout clHeader;
    public final ImageView ivIcon;
    public final TextView outlineCleanupTitle;
    public final TextView tvAction;
    public final TextView tvCount;
    public final TextView tvHeaderTitle;
    public final TextView tvSize;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final View vHeader;
    public final ImageView vIcon;
    public final View vImage;

    protected CleanupHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHeader,
            ImageView ivIcon, TextView outlineCleanupTitle, TextView tvAction, TextView tvCount, TextView tvHeaderTitle,
            TextView tvSize, TextView tvStatus, TextView tvTitle, View vHeader, ImageView vIcon, View vImage) {
        super(bindingComponent, root, localFieldCount);
        this.clHeader = clHeader;
        this.ivIcon = ivIcon;
        this.outlineCleanupTitle = outlineCleanupTitle;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.vHeader = vHeader;
        this.vIcon = vIcon;
        this.vImage = vImage;
    }
}
