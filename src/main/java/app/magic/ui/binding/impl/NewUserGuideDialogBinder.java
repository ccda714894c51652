package app.magic.ui.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ObserverRegistry.databinding.DataBindingComponent;
import app.magic.camera.main.R;
import app.magic.camera.main.databinding.MiniTileBinding;

/** Binding implementation of layout magic_new_user_guide_dialog, made by app.magic.binding.MagicDataBinderMapper. */
public class NewUserGuideDialogBinder extends MiniTileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.sub_title_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    public NewUserGuideDialogBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewUserGuideDialogBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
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
