package app.camera.magic.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.camera.magic.ui.R;

/** Binding of layout magic_home_banner, included in the magic home as bannerLayout. */
public class MagicHomeBannerBinding extends ViewDataBinding {
    public final ImageView drawEntry;

    public MagicHomeBannerBinding(View root) {
        super(null, root, 0);
        drawEntry = root.findViewById(R.id.drawEntry);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
