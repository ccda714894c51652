package app.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanupx_dialog_album (its typed base, as AlbumDialogFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxDialogAlbumBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView close;
    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected CleanupxDialogAlbumBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView close, androidx.recyclerview.widget.RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.recycler = recycler;
    }

    public static CleanupxDialogAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.cyvandroidpm.dectspower.zx.R.layout.cleanupx_dialog_album, root, attachToRoot, null);
    }
}
