package app.cleanup.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.R;
import app.cleaner.header.databinding.CleanupFragmentHeaderContainerBinding;

/** Binding implementation of layout cleanup_fragment_header_container, made by app.cleanup.binding.CameraStateListener. */
public class CleanupFragmentHeaderContainerBinder extends CleanupFragmentHeaderContainerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.spacer_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.top_background, 6);
    }

    public CleanupFragmentHeaderContainerBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CleanupFragmentHeaderContainerBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3],
                (View) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
