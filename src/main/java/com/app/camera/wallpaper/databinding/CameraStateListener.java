package com.app.camera.wallpaper.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout camera_ad_waterfall_style, as data binding generates it (the views its callers use); app.main.ui.camera.databinding.CameraAdWaterfallStyleBinding binds it. */
public abstract class CameraStateListener extends oOo0o0oO_2 {
    public final FrameLayout rootLayout;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView descView;

    protected CameraStateListener(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, FrameLayout container, TextView titleView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleView = titleView;
        this.descView = descView;
    }

    public static CameraStateListener inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.camera_ad_waterfall_style, root, attachToRoot);
    }
}
