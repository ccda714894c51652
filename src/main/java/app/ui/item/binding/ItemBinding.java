/*
 * Abstract data-binding holder for a news item layout. It keeps direct references to the author
 * and title text views, three image views, a container and the root layout, so callers reach them
 * without looking views up. The constructor hands the binding component, root view and count to
 * the base class and stores each view as it is given.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class ItemBinding extends oOo0o0oO_2 {
    public final FontScaleTextView authorTv;
    public final ImageView itemIv;
    public final ImageView coverIv;
    public final ImageView avatarIv;
    public final LinearLayout container;
    public final FontScaleTextView titleTv;
    public final ConstraintLayout root;

    public ItemBinding(Object bindingComponent, View view, int n, FontScaleTextView authorTv, ImageView itemIv, ImageView coverIv, ImageView avatarIv, LinearLayout container, FontScaleTextView titleTv, ConstraintLayout root) {
        super(bindingComponent, view, n);
        this.authorTv = authorTv;
        this.itemIv = itemIv;
        this.coverIv = coverIv;
        this.avatarIv = avatarIv;
        this.container = container;
        this.titleTv = titleTv;
        this.root = root;
    }
}
