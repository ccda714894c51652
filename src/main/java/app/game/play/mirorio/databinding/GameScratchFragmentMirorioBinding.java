/*
 * Abstract binding for the scratch game page. It holds the container frame, the included
 * scratch-card binding and the wallet toolbar as final fields set once in the constructor, and
 * inflate asks the data binding library for the binding that matches the layout id.
 */
package app.game.play.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.header.WalletToolbar;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout game_scratch_fragment_mirorio, as the data binding compiler writes it. */
public abstract class GameScratchFragmentMirorioBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ScratchLayoutMirorioBinding content;
    @NonNull
    public final WalletToolbar toolbar;

    protected GameScratchFragmentMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ScratchLayoutMirorioBinding content, WalletToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        // Links the included card's binding to this parent, so a rebind that the card requests is
        // routed through this binding.
        setContainedBinding(this.content);
        this.toolbar = toolbar;
    }

    @NonNull
    public static GameScratchFragmentMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing null as the component makes the library use its default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot, null);
    }
}
