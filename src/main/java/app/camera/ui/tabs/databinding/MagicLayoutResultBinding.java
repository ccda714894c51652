package app.camera.ui.tabs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import ObserverRegistry.databinding.CoverViewModel;

/** Binding of layout magic_layout_result (the result page's content), as the data binding compiler writes it. */
public abstract class MagicLayoutResultBinding extends CoverViewModel {
    public final FrameLayout adContainer;
    public final Button btnApply;
    public final TextView btnGenerate;
    public final Group groupLoading;
    public final Group groupResult;
    public final ImageView ivBack;
    public final ImageView ivResult;
    public final RecyclerView rvThumbnails;
    public final TextView tvFeedback;
    public final TextView tvTitle;

    protected MagicLayoutResultBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
            Button btnApply, TextView btnGenerate, Group groupLoading, Group groupResult, ImageView ivBack,
            ImageView ivResult, RecyclerView rvThumbnails, TextView tvFeedback, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnApply = btnApply;
        this.btnGenerate = btnGenerate;
        this.groupLoading = groupLoading;
        this.groupResult = groupResult;
        this.ivBack = ivBack;
        this.ivResult = ivResult;
        this.rvThumbnails = rvThumbnails;
        this.tvFeedback = tvFeedback;
        this.tvTitle = tvTitle;
    }
}
