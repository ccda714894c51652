package app.magic.ui.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.RenamedLottieAnimationView;

import ObserverRegistry.databinding.DataBindingComponent;
import app.client.module.ui.R;
import app.client.module.ui.databinding.AppContextHolder;

/** Binding implementation of layout magic_fragment_toast_dialog, made by app.magic.binding.MagicDataBinderMapper. */
public class FragmentToastDialogBinder extends AppContextHolder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lot_bg, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }

    public FragmentToastDialogBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentToastDialogBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RenamedLottieAnimationView) bindings[1], (TextView) bindings[2]);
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
