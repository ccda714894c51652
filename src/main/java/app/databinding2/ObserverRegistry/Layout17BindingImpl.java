package app.databinding2.ObserverRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.titlebar.TitleBar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.notify.databinding.NotifyCoverViewHolder;

/** Binding of layout notify_fragment_content, made by the app.databinding2 module's mapper. */
public class Layout17BindingImpl extends NotifyCoverViewHolder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.notify_list, 4);
        sViewsWithIds.put(R.id.select_all_button, 5);
        sViewsWithIds.put(R.id.select_all_icon, 6);
        sViewsWithIds.put(R.id.clean_button, 7);
        sViewsWithIds.put(R.id.guide_animation, 8);
    }

    public Layout17BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Layout17BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (LottieAnimationView) bindings[8]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
