package app.lottery.redpacket.common;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lottery.redpacket.common.databinding.impl.DialogAwardBindingImpl;

/** The red-packet module's binder mapper, as the data binding compiler writes it: its one layout, dialog_award. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_DIALOG_AWARD = "layout/dialog_award_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_award) return null;
        if (!TAG_DIALOG_AWARD.equals(view.getTag())) throw new IllegalArgumentException("The tag for dialog_award is invalid. Received: " + view.getTag());
        return new DialogAwardBindingImpl(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_DIALOG_AWARD.equals(tag) ? R.layout.dialog_award : 0;
    }
}
