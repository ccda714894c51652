package com.scenes.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_network_check (the network check scene). */
public abstract class ScenesFragmentNetworkCheckBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final RecyclerView deviceList;
    public final TextView scanSummary;
    public final TextView networkInfo;
    public final LottieAnimationView lottieView;
    public final Header header;
    public final Bar toolbarLayout;
    public final AdLoading adLoadingLayout;

    protected ScenesFragmentNetworkCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        deviceList = root.findViewById(R.id.device_list);
        scanSummary = root.findViewById(R.id.scan_summary);
        networkInfo = root.findViewById(R.id.network_info);
        lottieView = root.findViewById(R.id.lottie_view);
        header = new Header(bindingComponent, root.findViewById(R.id.header));
        toolbarLayout = new Bar(bindingComponent, root.findViewById(R.id.toolbar_layout));
        adLoadingLayout = new AdLoading(bindingComponent, root.findViewById(R.id.ad_loading_layout));
    }

    /** The header: its title. */
    public static class Header extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final TextView title;

        public Header(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            title = (TextView) root;
        }
    }

    /** Binding of the included scenes_include_toolbar. */
    public static class Bar extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View container;
        public final Toolbar toolbar;

        public Bar(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            container = root.findViewById(R.id.bar_view);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The ad loading row: its text and its progress view. */
    public static class AdLoading extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final TextView adLoadingText;
        public final View adLoadingView;

        public AdLoading(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            adLoadingText = root.findViewById(R.id.ad_loading_text);
            adLoadingView = root.findViewById(R.id.ad_loading_view);
        }
    }
}
