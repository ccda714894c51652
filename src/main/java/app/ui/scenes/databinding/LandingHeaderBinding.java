package app.ui.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_header_report (the landing header of the speed-test card). */
public abstract class LandingHeaderBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final View layoutContent;
    public final ViewGroup layoutNewScene;
    public final TextView tvTitle;
    public final TextView tvTotalSize;
    public final TextView tvRecentSize;
    public final TextView tvCleanedSize;
    public final TextView tvMidCache;
    public final TextView tvMaxCache;
    public final TextView tvMinCache;
    public final TextView tvScore;
    public final TextView tvNewScene;

    protected LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        layoutContent = root.findViewById(R.id.layout_content);
        layoutNewScene = root.findViewById(R.id.layout_new_scene);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTotalSize = root.findViewById(R.id.tv_total_size);
        tvRecentSize = root.findViewById(R.id.tv_recent_size);
        tvCleanedSize = root.findViewById(R.id.tv_cleaned_size);
        tvMidCache = root.findViewById(R.id.tv_mid_cache);
        tvMaxCache = root.findViewById(R.id.tv_max_cache);
        tvMinCache = root.findViewById(R.id.tv_min_cache);
        tvScore = root.findViewById(R.id.tv_score);
        tvNewScene = root.findViewById(R.id.tv_new_scene);
    }
}
