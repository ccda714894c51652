package core.sdk.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_activity_envelope_test (the red-envelope test's host): the scene's container. */
public abstract class ScenesActivityEnvelopeTestBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final FrameLayout sceneContainer;

    protected ScenesActivityEnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        sceneContainer = (FrameLayout) root;
    }
}
