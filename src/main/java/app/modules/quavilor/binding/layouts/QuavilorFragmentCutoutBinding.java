/*
 * Binds the quavilor_fragment_cutout views and keeps them in its own fields. Five views found by
 * id fill slots 1 to 5 of a six-slot array. The private constructor stores each one in a final
 * field, then tags the root with this binding.
 */
package app.modules.quavilor.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.core.dazibao.feature.R;
import support.binding.DataBindingUtil;

/** Binding of layout quavilor_fragment_cutout, made by the quavilor module's binder mapper. */
public class QuavilorFragmentCutoutBinding extends DataBindingUtil {
    /**
     * Id-to-slot map handed to mapBindings. The slots must match the assignments below; for
     * example, tv_title goes to slot 3 and from there into tvTitle.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }

    /**
     * Each field is final and set once in the private constructor. vDivider is kept as a plain
     * View because it needs no narrower type.
     */
    public final FrameLayout flContainer;
    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final View vDivider;
    public final TextView tvMessage;

    public QuavilorFragmentCutoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuavilorFragmentCutoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flContainer = (FrameLayout) bindings[1];
        this.llContainer = (LinearLayout) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.vDivider = (View) bindings[4];
        this.tvMessage = (TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
