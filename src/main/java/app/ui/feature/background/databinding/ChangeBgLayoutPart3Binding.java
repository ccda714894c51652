package app.ui.feature.background.databinding;

import android.view.View;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout change_bg_layout_edit_image_part3: the category tabs over the list of backgrounds. */
public class ChangeBgLayoutPart3Binding extends TabPagerBindingBase {
    public ChangeBgLayoutPart3Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tab_layout), root.findViewById(R.id.recycler_view));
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
