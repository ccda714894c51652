/*
 * Binds the photo preview layout. The view array built once by mapBindings is split between the
 * superclass fields and the root ConstraintLayout, and two click listeners are created. A long of
 * dirty bits, guarded by locking on the binding, records pending work: setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits in one locked step and
 * attaches the listeners only when bit 2 was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.ui.photo.gallery.R;
import app.ui.tabs.TabActionListener;
import app.ui.tabs.TabActionListener.ClickHost;
import app.photo.picture.PictureActivity;

/** 图片预览的数据绑定 */
public class PhotoPreviewBinding extends PhotoBinding implements ClickHost {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener photoClickListener;

    static {
        // These layout ids fill slots 3 to 5 of the six-slot array. Slots 0 to 2 are not listed
        // here but are read below as the root layout, back button and action button.
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(R.id.image_show, 4);
        VIEW_ID_MAP.put(R.id.bg2, 5);
    }

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    // 视图数组由 mapBindings 只生成一次
    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View)bindings[5],
                (AppCompatImageButton)bindings[1],
                (ImageButton)bindings[2],
                (PhotoView)bindings[4],
                (TextView)bindings[3]);
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener gets this binding and a distinct number: 1 for the back button and 2 for
        // the action button, matching where executeBindings installs them.
        this.backClickListener = new TabActionListener(this, 1);
        this.photoClickListener = new TabActionListener(this, 2);
        // The field initializer left dirtyFlags at -1. invalidateAll replaces that with just bit
        // 2, so the first executeBindings installs both listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(PictureActivity.PictureCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After construction the bits are 2, so the listeners are set and the bits become 0. A
        // later setViewModel makes them 1, and that run changes no view.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.actionButton.setOnClickListener(this.photoClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
