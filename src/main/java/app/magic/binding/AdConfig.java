package app.magic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout magic_grid_page, a magic home tab's picture grid. */
public class AdConfig extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AdConfig(View root) {
        super(null, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static AdConfig inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new AdConfig(inflater.inflate(R.layout.magic_grid_page, root, attachToRoot));
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
