package app.cleanup.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.R;
import app.cleanup.binding.databinding.CleanupHeaderBinding;

/** Binding implementation of layout clean_img_header_style_10, made by app.cleanup.binding.CameraStateListener. */
public class CleanImgHeaderStyle10Binder extends CleanupHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.outline_cleanup_title, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.v_header, 9);
        sViewsWithIds.put(R.id.v_icon, 10);
        sViewsWithIds.put(R.id.v_image, 11);
    }

    public CleanImgHeaderStyle10Binder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CleanImgHeaderStyle10Binder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (ImageView) bindings[10],
                (View) bindings[11]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
