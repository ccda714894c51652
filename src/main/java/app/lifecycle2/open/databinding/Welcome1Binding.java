package app.lifecycle2.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.about.links.LinkTextFormatter;
import app.lifecycle2.R;
import app.open.welcome.databinding.PermissionDialogBinding;

/** Binding implementation of layout open__layout_welcome1, made by app.lifecycle2.OpenDataBinderMapper: the title and
 * hint show the view model's labelText and hintText. */
public class Welcome1Binding extends PermissionDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_permissions, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
        sViewsWithIds.put(R.id.btn_disagree, 5);
    }

    public Welcome1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Welcome1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
                (Button) bindings[4], (Button) bindings[5]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(LinkTextFormatter viewModel) {
        viewModel.getLabelText().observe(getLifecycleOwner(), tvTitle::setText);
        viewModel.getHintText().observe(getLifecycleOwner(), tvHint::setText);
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
