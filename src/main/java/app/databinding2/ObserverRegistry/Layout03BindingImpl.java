package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.cleanup.databinding.FragmentJunkDetailBinding;

/** Binding of layout cleanup_fragment_junk_detail, made by the app.databinding2 module's mapper. */
public class Layout03BindingImpl extends FragmentJunkDetailBinding {
    public Layout03BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
