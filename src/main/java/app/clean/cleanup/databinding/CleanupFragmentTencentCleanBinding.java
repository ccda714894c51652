package app.clean.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_tencent_clean (its typed base, as TencentCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupFragmentTencentCleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.FrameLayout contentView;
    public final android.widget.LinearLayout mainView;
    public final android.widget.FrameLayout halfFullAdViewHolder;

    protected CleanupFragmentTencentCleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout contentView, android.widget.LinearLayout mainView, android.widget.FrameLayout halfFullAdViewHolder) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.mainView = mainView;
        this.halfFullAdViewHolder = halfFullAdViewHolder;
    }
}
