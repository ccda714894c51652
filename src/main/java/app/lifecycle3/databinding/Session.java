package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.AnimationBinding;
import app.lifecycle3.R;

/** Binding of layout nf_fragment_scenes_amin (the scene animation page), as the scenes module's mapper (app.ui.binding.LayoutDataBinderMapper) makes it. */
public class Session extends AnimationBinding {
    public Session(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.animation_view));
    }
}
