/*
 * Binds the scratch panel layout: it finds five child views by id, hands them to the base binding
 * and tracks rebinds with a dirty-flag word. Setting the view model marks bit 0x1 and requests a
 * rebind, and invalidateAll resets the flags to 0x2. executeBindings only clears the flags and
 * writes nothing to the views.
 */
package app.scratch.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.cache.loader.PageListViewModel;
import app.game.play.mirorio.databinding.ScratchLayoutMirorioBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout scratch_layout_mirorio, made by app.scratch.ui.ScratchProvider. */
public class ScratchLayoutBinder extends ScratchLayoutMirorioBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map to indexes 1 to 5 of the mapped array, and index 0 is the root; so
        // mapBindings is asked for 6 slots, and the include table is null because nothing is
        // included.
        sViewsWithIds.put(R.id.coin_image, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.marquee_view, 3);
        sViewsWithIds.put(R.id.scratch_button, 4);
        sViewsWithIds.put(R.id.switch_view, 5);
    }

    private long mDirtyFlags = -1;

    public ScratchLayoutBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ScratchLayoutBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2],
                (MarqueeView<Object>) bindings[3], (AppCompatImageButton) bindings[4], (SwitchCompat) bindings[5]);
        // Once the views are mapped, the root's tag is cleared and the binding is stored on the
        // root under the library's dataBinding id, so the binding can be found from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps an earlier 0x2 from invalidateAll, so a pending full rebind survives when
            // the model arrives before it runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
