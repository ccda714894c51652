package app.ui.feature.background.databinding;

import android.view.View;

/** Binding of layout change_bg_layout_edit_image_part2; no caller reads its views. */
public class ChangeBgLayoutPart2Binding extends AppContextHolder {
    public ChangeBgLayoutPart2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
