/*
 * Binds only the root of the wallpaper animation dialog. Zero local fields go to the superclass,
 * so nothing is observed and every hook below is empty or returns false.
 */
package app.feature.modules.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout wallpaper_dialog_ani, made by app.wallpaper.databinding.WallpaperDataBinderMapper. */
public class WallpaperDialogAniBinding extends ViewDataBinding {
    public WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Keeping the binding under the data binding id lets DataBindingUtil.getBinding find it
        // from the root view.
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
