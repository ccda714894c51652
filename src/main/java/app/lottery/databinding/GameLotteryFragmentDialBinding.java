package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lottery.binding.lottery.layouts.LayoutBinding;
import app.page.viewmodel.PageViewModel;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout game_lottery_fragment_dial, as the data binding compiler writes it (the mapper's DialFragmentBinding extends it). */
public abstract class GameLotteryFragmentDialBinding extends ObserverRegistry.binding.DataBindingUtil {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LayoutBinding dial;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final View spinButton;

    protected PageViewModel mVm;

    protected GameLotteryFragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinButton = _root.findViewById(R.id.spin_button);
        this.rootLayout = _root.findViewById(R.id.root_layout);
        this.arrow = _root.findViewById(R.id.arrow);
        View dialRoot = _root.findViewById(R.id.dial);
        this.dial = new LayoutBinding((ObserverRegistry.binding.DataBindingComponent) _bindingComponent, dialRoot);
        setContainedBinding(this.dial);
    }

    public void setVm(@Nullable PageViewModel vm) {
        mVm = vm;
    }

    @NonNull
    public static GameLotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot, null);
    }
}
