package app.modules.feature.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout mine_fragment_mine_detail (its typed base, as MineDetailFragment uses it). */
public abstract class MineFragmentMineDetailBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView logoutButton;
    public final RecyclerView recyclerView;

    protected MineFragmentMineDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView logoutButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.logoutButton = logoutButton;
        this.recyclerView = recyclerView;
    }
}
