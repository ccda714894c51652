package app.binding.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.cleanup.databinding.R;

/** View binding of layout swipe_item. */
public final class SwipeItemBinding {
    private final FrameLayout rootView;
    public final FrameLayout cardView;
    public final FrameLayout container;
    public final TextView description;
    public final TextView title;

    private SwipeItemBinding(FrameLayout rootView, FrameLayout cardView, FrameLayout container, TextView description,
            TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.container = container;
        this.description = description;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SwipeItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SwipeItemBinding bind(View rootView) {
        FrameLayout cardView = (FrameLayout) rootView;
        return new SwipeItemBinding(cardView, cardView, rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.description), rootView.findViewById(R.id.title));
    }
}
