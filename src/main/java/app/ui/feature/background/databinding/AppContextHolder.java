package app.ui.feature.background.databinding;

import android.view.View;

/** Base binding of layout change_bg_layout_edit_image_part2, included in change_bg_activity_edit. */
public abstract class AppContextHolder extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    protected AppContextHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
