package app.clean.view.binding;

import android.view.View;

/** Binding of layout cleanup_fragment_tencent_clean (its typed base, as ShowLoadingAction uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.FrameLayout loadingView;
    public final android.widget.FrameLayout contentView;

    protected CleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout loadingView, android.widget.FrameLayout contentView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.contentView = contentView;
    }
}
