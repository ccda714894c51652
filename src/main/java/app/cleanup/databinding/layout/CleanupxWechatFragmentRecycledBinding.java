package app.cleanup.databinding.layout;

import android.view.View;

/** Binding of layout cleanupx_fragment_recycled (its typed base, as SelectionFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxWechatFragmentRecycledBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView selectIcon;
    public final android.widget.TextView sizeTotal;
    public final android.widget.TextView deleteMedia;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected CleanupxWechatFragmentRecycledBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView selectIcon, android.widget.TextView sizeTotal, android.widget.TextView deleteMedia, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.selectIcon = selectIcon;
        this.sizeTotal = sizeTotal;
        this.deleteMedia = deleteMedia;
        this.recyclerView = recyclerView;
    }
}
