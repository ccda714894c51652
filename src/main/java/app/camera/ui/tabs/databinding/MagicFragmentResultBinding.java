package app.camera.ui.tabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ObserverRegistry.databinding.CoverViewModel;
import app.camera.ui.tabs.R;

/** Binding of layout magic_fragment_result, as the data binding compiler writes it. */
public abstract class MagicFragmentResultBinding extends CoverViewModel {
    public final MagicLayoutResultBinding layoutContent;

    protected MagicFragmentResultBinding(Object bindingComponent, View root, int localFieldCount,
            MagicLayoutResultBinding layoutContent) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
    }

    public static MagicFragmentResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.magic_fragment_result, root, attachToRoot, null);
    }
}
