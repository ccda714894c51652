/*
 * Binds the scratch fragment layout. It maps the root frame, the included scratch layout's binding
 * and the toolbar into typed fields, and keeps a dirty-flag word that tells the library whether a
 * rebind is due. It has no variables of its own, so each rebind only passes on to the included
 * content binding. Invalidation and pending checks cover both this binding and that content
 * binding.
 */
package app.scratch.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding;
import app.game.play.mirorio.databinding.ScratchLayoutMirorioBinding;
import app.ui.header.WalletToolbar;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout game_scratch_fragment_mirorio, made by app.scratch.ui.ScratchProvider. */
public class ScratchFragmentBinder extends GameScratchFragmentMirorioBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root, at slot 0, includes scratch_layout_mirorio, whose binding lands at index 1 of
        // the mapped array; the toolbar, found by id, lands at index 2, which is why three slots
        // are mapped.
        sIncludes.setIncludes(0, new String[]{"scratch_layout_mirorio"}, new int[]{1},
                new int[]{R.layout.scratch_layout_mirorio});
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets
     * 0x2; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1;

    public ScratchFragmentBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScratchFragmentBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (ScratchLayoutMirorioBinding) bindings[1],
                (WalletToolbar) bindings[2]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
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
        executeBindingsOn(content);
    }
}
