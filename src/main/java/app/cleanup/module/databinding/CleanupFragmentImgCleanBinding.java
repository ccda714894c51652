package app.cleanup.module.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_img_clean (its typed base, as ImgCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupFragmentImgCleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.LinearLayout tabLayout;
    public final android.widget.TextView btnClean;

    protected CleanupFragmentImgCleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout tabLayout, android.widget.TextView btnClean) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.btnClean = btnClean;
    }
}
