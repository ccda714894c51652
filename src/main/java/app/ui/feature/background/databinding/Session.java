package app.ui.feature.background.databinding;

import android.view.View;

/** Binding of layout change_bg_fragment_tab (a background category's page). */
public class Session extends app.background.model.show.databinding.BackgroundTabBinding {
    public Session(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.recycler_view));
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
