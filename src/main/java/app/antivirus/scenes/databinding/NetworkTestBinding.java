package app.antivirus.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_network_test (the speed test scene). */
public abstract class NetworkTestBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView tvNetworkInfo;
    public final TextView tvSpeed;
    public final TextView tvStatus;
    public final LottieAnimationView lottie;
    public final View view;
    public final Header headerLayout;
    public final Bar toolbarLayout;
    public final Cover cover;

    protected NetworkTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvNetworkInfo = root.findViewById(R.id.tv_network_info);
        tvSpeed = root.findViewById(R.id.tv_speed);
        tvStatus = root.findViewById(R.id.tv_status);
        lottie = root.findViewById(R.id.lottie);
        view = root.findViewById(R.id.view);
        headerLayout = new Header(bindingComponent, root.findViewById(R.id.header_layout));
        toolbarLayout = new Bar(bindingComponent, root.findViewById(R.id.toolbar_layout));
        cover = new Cover(bindingComponent, root.findViewById(R.id.cover));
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
        public final View divider;
        public final Toolbar toolbar;

        public Bar(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            divider = root.findViewById(R.id.bar_view);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** Binding of the included scenes_include_footer: the view shown when an ad is in (oOOOOo0) and the footer. */
    public static class Cover extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View oOOOOo0;
        public final View o0oOo;

        public Cover(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            oOOOOo0 = root.findViewById(R.id.footer_ad);
            o0oOo = root;
        }
    }
}
