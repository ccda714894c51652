package app.ui.feature.background.databinding;

import android.view.View;

/** Base binding of layout change_bg_layout_edit_image_part1, included in change_bg_activity_edit. */
public abstract class EditPart1Binding extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    protected EditPart1Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
