package app.databinding2.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_landing_guide, which ComponentFactory makes (SceneLandingAdapter reads it as SceneItemBinding). */
public class ProgressHolder extends app.databinding2.binding.SceneItemBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.action_button, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.summary, 4);
    }

    public ProgressHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
