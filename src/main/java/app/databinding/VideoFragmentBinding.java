package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout quavilor_fragment_video_scale, made by the app module's binder mapper. */
public class VideoFragmentBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }

    public final TextView titleText;
    public final ImageView closeButton;
    public final FrameLayout container;
    public final FrameLayout topBar;
    public final LinearLayout emptyView;
    public final TextView emptyText;

    public VideoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.container = (FrameLayout) bindings[3];
        this.topBar = (FrameLayout) bindings[4];
        this.emptyView = (LinearLayout) bindings[5];
        this.emptyText = (TextView) bindings[6];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
