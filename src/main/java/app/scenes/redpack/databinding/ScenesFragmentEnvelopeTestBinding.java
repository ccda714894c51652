package app.scenes.redpack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.redpack.R;

/** Binding of layout scenes_fragment_envelope_test (the red-envelope test scene). */
public abstract class ScenesFragmentEnvelopeTestBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final RecyclerView recyclerView;
    public final TextView tvProgress;
    public final ImageView ivRotate;
    public final TextView tvTip;
    public final Header header;
    public final Bar toolbarLayout;
    public final Loading loadingLayout;

    protected ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvProgress = root.findViewById(R.id.tv_progress);
        ivRotate = root.findViewById(R.id.iv_rotate);
        tvTip = root.findViewById(R.id.tv_tip);
        header = new Header(bindingComponent, root.findViewById(R.id.header));
        toolbarLayout = new Bar(bindingComponent, root.findViewById(R.id.toolbar_layout));
        loadingLayout = new Loading(bindingComponent, root.findViewById(R.id.loading_layout));
    }

    /** The header: its title and amount. */
    public static class Header extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final TextView tvTitle;
        public final TextView tvAmount;

        public Header(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            tvTitle = root.findViewById(R.id.tv_title);
            tvAmount = root.findViewById(R.id.tv_amount);
        }
    }

    /** The toolbar: its container and the toolbar. */
    public static class Bar extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View toolbarContainer;
        public final Toolbar toolbar;

        public Bar(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            toolbarContainer = root;
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The loading cover: its tip and its progress view. */
    public static class Loading extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View tipText;
        public final View loadingView;

        public Loading(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            tipText = root.findViewById(R.id.tip_text);
            loadingView = root.findViewById(R.id.loading_view);
        }
    }
}
