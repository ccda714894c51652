package app.lottery.binding.lottery.layouts;

import android.view.View;

import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;

/** Binding implementation of layout game_lottery_layout_lottery, made by app.lottery.binding.lottery.LotteryBindingMapper. */
public class LayoutBinding extends DataBindingUtil {
    public final android.widget.FrameLayout dialContainer;
    public final feature.widget.ResidueDegreeView residue;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.ImageView arrowImage;
    public final View spinButton;
    public final View guideView;

    public LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dialContainer = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.dial_container);
        residue = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.residue);
        recycler = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.recycler);
        arrowImage = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.arrow_image);
        spinButton = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.spin_button);
        guideView = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.guide_view);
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
