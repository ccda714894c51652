package app.audio.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.audio.R;
import app.titlebar.TitleBar;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout audio_fragment, made by the app module's binder mapper. */
public class AudioFragmentBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.percent_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }

    public final TitleBar titleBar;
    public final LottieAnimationView lottieView;
    public final TextView percentText;
    public final RecyclerView recyclerView;
    public final ImageView backButton;

    public AudioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AudioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (TitleBar) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.percentText = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.backButton = (ImageView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static AudioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.audio_fragment, root, attachToRoot);
    }
}
