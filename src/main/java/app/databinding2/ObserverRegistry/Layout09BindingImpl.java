package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding2.R;
import app.databinding2.databinding.DustBinding;

/** Binding of layout dust_fragment, made by the app.databinding2 module's mapper. */
public class Layout09BindingImpl extends DustBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.title_bar, R.id.idle_animation, R.id.loading_animation, R.id.result_animation,
                R.id.lottie_view, R.id.toggle_view, R.id.dust_type0_button, R.id.dust_type1_button,
                R.id.action_button, R.id.panel, R.id.description_text, R.id.hint, R.id.title_view,
                R.id.subtitle_view, R.id.content_view};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public Layout09BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
