package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_junk (the progress scene). */
public abstract class ScenesJunkBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView sizeText;
    public final TextView timeText;
    public final View progressRow;
    public final LottieAnimationView animationView;
    public final Bar toolbarLayout;
    public final Note noteBar;
    public final Cover cover;

    protected ScenesJunkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        sizeText = root.findViewById(R.id.size_text);
        timeText = root.findViewById(R.id.time_text);
        progressRow = root.findViewById(R.id.progress_row);
        animationView = root.findViewById(R.id.animation_view);
        toolbarLayout = new Bar(bindingComponent, root.findViewById(R.id.toolbar_layout));
        noteBar = new Note(bindingComponent, root.findViewById(R.id.note_bar));
        cover = new Cover(bindingComponent, root.findViewById(R.id.cover));
    }

    /** Binding of the included scenes_include_toolbar. */
    public static class Bar extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View backdrop;
        public final Toolbar toolbar;

        public Bar(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            backdrop = root.findViewById(R.id.bar_view);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** Binding of the included scenes_include_footer as the notice. */
    public static class Note extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final TextView noteText;

        public Note(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            noteText = root.findViewById(R.id.footer_text);
        }
    }

    /** Binding of the included scenes_include_footer as the ad's cover: the ad view and the cover itself. */
    public static class Cover extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
        public final View text;
        public final View overlay;

        public Cover(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            text = root.findViewById(R.id.footer_ad);
            overlay = root;
        }
    }
}
