package app.camera.magic.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.magic.ui.R;

/** Binding of layout magic_home_toolbar, included in the magic home as toolbarLayout. */
public class MagicHomeToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView rightText;
    public final ImageView menuIcon;
    public final TextView titleText;
    public final ImageView drawButton;
    public final RecyclerView recyclerView;

    public MagicHomeToolbarBinding(View root) {
        super(null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        rightText = root.findViewById(R.id.rightText);
        menuIcon = root.findViewById(R.id.menuIcon);
        titleText = root.findViewById(R.id.titleText);
        drawButton = root.findViewById(R.id.drawButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
