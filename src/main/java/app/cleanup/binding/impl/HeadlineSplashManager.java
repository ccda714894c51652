package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_day_used, made by app.cleanup.binding.CameraStateListener. */
public class HeadlineSplashManager extends app.cleanup.binding.databinding.SceneCounterBinding {
    public HeadlineSplashManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
