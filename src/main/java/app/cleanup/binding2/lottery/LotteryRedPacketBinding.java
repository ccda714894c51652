package app.cleanup.binding2.lottery;

import android.view.View;

/** Binding of layout cleanup_tx_junk_container (its typed base, as JunkSectionView uses it); the cleanup module's binder mapper makes it. */
public abstract class LotteryRedPacketBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.LinearLayout headerRow;
    public final android.widget.ImageView arrowView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.recyclerview.widget.RecyclerView childList;
    public final android.widget.TextView cleanButton;

    protected LotteryRedPacketBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout headerRow, android.widget.ImageView arrowView, androidx.recyclerview.widget.RecyclerView itemList, androidx.recyclerview.widget.RecyclerView childList, android.widget.TextView cleanButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerRow = headerRow;
        this.arrowView = arrowView;
        this.itemList = itemList;
        this.childList = childList;
        this.cleanButton = cleanButton;
    }
}
