package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.scenes.databinding.NfFragmentScenesResultBinding;

import app.lifecycle3.R;

/** Binding of layout nf_fragment_scenes_result (the popup scene's result page), as the scenes module's mapper makes it. */
public class ScenesResultBinder extends NfFragmentScenesResultBinding {
    public ScenesResultBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.lottie_view), root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_content));
    }
}
