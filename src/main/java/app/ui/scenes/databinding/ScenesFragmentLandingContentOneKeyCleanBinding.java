package app.ui.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.RenamedLottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_content_one_key_clean (the one-key clean landing's content). */
public abstract class ScenesFragmentLandingContentOneKeyCleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ViewGroup clRoot;
    public final RenamedLottieAnimationView lottieView;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvContent;
    public final TextView tvAction;

    protected ScenesFragmentLandingContentOneKeyCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        clRoot = root.findViewById(R.id.cl_root);
        lottieView = root.findViewById(R.id.lottie_view);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        tvContent = root.findViewById(R.id.tv_content);
        tvAction = root.findViewById(R.id.tv_action);
    }
}
