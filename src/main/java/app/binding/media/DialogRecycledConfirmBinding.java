package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding.CleanupxDialogRecycledConfirmBinding;
import app.cleanup.databinding.R;

/** Binding of layout cleanupx_dialog_recycled_confirm, made by the cleanup module's binder mapper. */
public class DialogRecycledConfirmBinding extends CleanupxDialogRecycledConfirmBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.message_text, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.size_text, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.undo_layout, 11);
    }

    public DialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4],
                (FrameLayout) b[5], (TextView) b[6], (TextView) b[7], (ProgressBar) b[8], (TextView) b[9],
                (TextView) b[10], (FrameLayout) b[11]);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
