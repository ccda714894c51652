package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_dialog_album_guide, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class DialogAlbumGuideBinding extends app.binding.media.AlbumGuideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.close_button, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.step_text, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tip_text, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.animation_group, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.next_button, 5);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.finish_group, 6);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.continue_button, 7);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.animation_view, 8);
    }

    public DialogAlbumGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogAlbumGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[7], (com.airbnb.lottie.RenamedLottieAnimationView) bindings[8]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
