/*
 * Binds the change-background edit screen: static tables map three included part layouts and six
 * id-only views to slots of a 13-entry array filled by mapBindings, and the private constructor
 * hands those slots to the base class. Each included part is registered as a contained binding, so
 * lifecycle owner, invalidation, pending checks and execution are all passed on to the three
 * parts. dirtyFlags holds one bit per observed part (0x1, 0x2, 0x4) plus 0x8 for a full rebind,
 * and is read and written under the object's lock.
 */
package app.ui.feature.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.feature.background.BgLayoutIds;
import app.cleanup.binding2.ViewIds;
import widget.insets.SystemInsets;
import widget.sticker.StickerView;

public class ChangeBgEditBinding extends ChangeBgBindingBase {

    public static final ViewDataBinding.IncludedLayouts partIncludes;
    public static final SparseIntArray viewIds;

    static {
        // 13 is the size of the bindings array, one slot per tagged or listed view, slots 0 to 12.
        partIncludes =
                new ViewDataBinding.IncludedLayouts(13);
        // The include inside container slot 1 is stored in slot 6, container 2's in slot 5 and
        // container 3's in slot 4, so the part numbers run opposite to the slots.
        partIncludes.setIncludes
                (1,
                        new String[]{"change_bg_layout_edit_image_part1"},
                        new int[]{6},
                        new int[]{BgLayoutIds.change_bg_layout_edit_image_part1});
        partIncludes.setIncludes
                (2,
                        new String[]{"change_bg_layout_edit_image_part2"},
                        new int[]{5},
                        new int[]{BgLayoutIds.change_bg_layout_edit_image_part2});
        partIncludes.setIncludes
                (3,
                        new String[]{"change_bg_layout_edit_image_part3"},
                        new int[]{4},
                        new int[]{BgLayoutIds.change_bg_layout_edit_image_part3});
        // Views with an id but no binding tag; mapBindings finds them by id and stores each in the
        // slot given here, 7 through 12.
        viewIds =
                new SparseIntArray();
        viewIds.put(ViewIds.autoInsetView, 7);
        viewIds.put(ViewIds.btn_back, 8);
        viewIds.put(ViewIds.title, 9);
        viewIds.put(ViewIds.ll_stick, 10);
        viewIds.put(ViewIds.image_sticker, 11);
        viewIds.put(ViewIds.image_bg, 12);
    }

    public final ConstraintLayout rootLayout;
    public final View editTopLayout;
    public final View editBottomLayout;
    public final View resultLayout;
    public final ChangeBgEditAdBinding adLayout;
    public long dirtyFlags;

    public ChangeBgEditBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ChangeBgEditBinding.mapBindings(bindingComponent, root, 13, partIncludes, viewIds));
    }

    // bindings holds the views of the layout, indexed as in partIncludes and viewIds
    private ChangeBgEditBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange;
        // slot 0 is the root, 1 to 3 the containers, 4 to 6 the included parts and 7 to 12 the
        // id-only views.
        super(bindingComponent, root, 3, (SystemInsets) bindings[7], (AppCompatImageButton) bindings[8], (TabPagerBindingBase) bindings[4], (AppContextHolder) bindings[5], (EditPart1Binding) bindings[6], (AppCompatImageView) bindings[12], (StickerView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[9]);

        // All bits are set while constructing; invalidateAll at the end replaces this with the
        // full-rebind bit.
        this.dirtyFlags = -1L;

        // Registering the parts as children is what lets the overrides below reach them.
        setContainedBinding(this.editPart1);
        setContainedBinding(this.editPart2);
        setContainedBinding(this.editPart3);

        // Removes the binding tags that mapBindings read to locate these views.
        this.autoInsetView.setTag(null);
        this.btnBack.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views are not in the bindings array, so they are looked up by id in the root's
        // tree.
        this.editTopLayout = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.edit_top_layout);
        this.editBottomLayout = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.edit_bottom_layout);
        this.resultLayout = root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.result_layout);
        this.adLayout = new ChangeBgEditAdBinding(null, root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.ad_layout));

        // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run last, since it calls into every part assigned above.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.editPart1.setLifecycleOwner(lifecycleOwner);
        this.editPart2.setLifecycleOwner(lifecycleOwner);
        this.editPart3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the per-part bits, so a full rebind stays distinct from a part's
            // change; a change from the second observed field afterwards gives 0x8 | 0x2 = 0xA.
            this.dirtyFlags = 0x8L;
        }

        this.editPart1.invalidateAll();
        this.editPart2.invalidateAll();
        this.editPart3.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0:
                final EditPart1Binding editPart1Binding = (EditPart1Binding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    variable = true;
                }
                return variable;
            case 1:
                final AppContextHolder appContextHolder = (AppContextHolder) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    variable = true;
                }
                return variable;
            case 2:
                final TabPagerBindingBase tabPagerBinding = (TabPagerBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    variable = true;
                }
                return variable;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each part in order; it returns false only
        // when this binding and all three parts are clean.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.editPart1.hasPendingBindings()) {
            return true;
        }
        if (this.editPart2.hasPendingBindings()) {
            return true;
        }
        if (this.editPart3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the parts run, so a change reported meanwhile sets a fresh
            // bit instead of being wiped.
            this.dirtyFlags = 0x0L;
        }
        // This binding sets no views itself; executing means running the three parts' pending
        // bindings.
        executeBindingsOn(this.editPart1);
        executeBindingsOn(this.editPart2);
        executeBindingsOn(this.editPart3);
    }
}
