package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.PageBinding;
import app.lifecycle3.R;

/** Binding of layout nf_fragment_scenes_pre (the popup scene's page), as the scenes module's mapper makes it. */
public class ScenesPreBinder extends PageBinding {
    public ScenesPreBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.root_layout), root.findViewById(R.id.icon_image),
                root.findViewById(R.id.title_text), root.findViewById(R.id.content_text),
                root.findViewById(R.id.confirm_button), root.findViewById(R.id.second_button));
    }
}
