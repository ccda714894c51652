package app.ui.feature.background.databinding;

import android.view.View;

/** Binding of layout change_bg_dialog_share; no caller reads its views. */
public class ChangeBgDialogShareBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public ChangeBgDialogShareBinding(Object bindingComponent, View root) {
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
