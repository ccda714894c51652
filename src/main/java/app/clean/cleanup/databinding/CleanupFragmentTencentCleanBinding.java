package app.clean.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_tencent_clean (its typed base, as TencentCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupFragmentTencentCleanBinding extends app.clean.view.binding.CleanBinding {
    public final android.widget.FrameLayout contentView;
    public final android.widget.LinearLayout mainView;
    public final android.widget.FrameLayout halfFullAdViewHolder;

    protected CleanupFragmentTencentCleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout contentView, android.widget.LinearLayout mainView, android.widget.FrameLayout halfFullAdViewHolder, android.widget.FrameLayout loadingView) {
        super(bindingComponent, root, localFieldCount, loadingView, contentView);
        this.contentView = contentView;
        this.mainView = mainView;
        this.halfFullAdViewHolder = halfFullAdViewHolder;
    }
}
