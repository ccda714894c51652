package app.lottery.binding.lottery.layouts;

import android.view.View;

import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;

/** Binding implementation of layout game_lottery_fragment_dial, made by app.lottery.binding.lottery.LotteryBindingMapper. */
public class DialFragmentBinding extends app.lottery.databinding.GameLotteryFragmentDialBinding {
    public DialFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
