package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_tencent_clean_header (its typed base, as CleanupHeaderView and TencentCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupTencentCleanHeaderBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding header;
    public final app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding toolbarHolder;
    public final com.airbnb.lottie.RenamedLottieAnimationView animationView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView statusText;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView emptyView;
    public final android.view.View backgroundView;

    protected CleanupTencentCleanHeaderBinding(Object bindingComponent, View root, int localFieldCount, app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding header, app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding toolbarHolder, com.airbnb.lottie.RenamedLottieAnimationView animationView, android.widget.TextView titleView, android.widget.TextView statusText, android.widget.TextView summaryText, android.widget.TextView emptyView, android.view.View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.toolbarHolder = toolbarHolder;
        this.animationView = animationView;
        this.titleView = titleView;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.emptyView = emptyView;
        this.backgroundView = backgroundView;
    }
}
