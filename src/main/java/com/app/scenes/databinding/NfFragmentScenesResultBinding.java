package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.RenamedLottieAnimationView;

import app.lifecycle3.R;

/** Binding of layout nf_fragment_scenes_result (the popup scene's result page); the scenes module's mapper makes its Impl (ScenesResultBinder). */
public abstract class NfFragmentScenesResultBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final RenamedLottieAnimationView lottieView;
    public final TextView tvTitle;
    public final TextView tvContent;

    protected NfFragmentScenesResultBinding(Object bindingComponent, View root, int localFieldCount,
            RenamedLottieAnimationView lottieView, TextView tvTitle, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public static NfFragmentScenesResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
    }
}
