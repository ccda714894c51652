/*
 * Binds one media-page layout. A static table maps view ids to array slots, oOo0o0oO_2.o0OO0ooO
 * fills an 8-slot array from the root view, and the private constructor casts those slots into the
 * CameraControls view fields and the root ConstraintLayout. Pending work is tracked in one
 * dirtyFlags word: o0o000oo sets it and then calls oO0Ooo0O, ooOOo0 reports whether it is nonzero,
 * and oooooOo0 resets it.
 */
package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.cleanup.main.LotteryRedPacketSucBinding;
import oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class MediaPageBinding extends CameraControls {

    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();


    static {
        // Ids fill slots 1 to 7. Slot 0 is absent from the table because the constructor reads it
        // as the root layout.
        viewIndexById.put(LotteryRedPacketSucBinding.view_pager, 1);
        viewIndexById.put(LotteryRedPacketSucBinding.back, 2);
        viewIndexById.put(LotteryRedPacketSucBinding.position_tip, 3);
        viewIndexById.put(LotteryRedPacketSucBinding.size_total, 4);
        viewIndexById.put(LotteryRedPacketSucBinding.bottom_layout, 5);
        viewIndexById.put(LotteryRedPacketSucBinding.delete_media, 6);
        viewIndexById.put(LotteryRedPacketSucBinding.resume_media, 7);
    }

    /**
     * Starts at -1 so every bit reads as set before the first rebind. o0o000oo then narrows it to
     * 1 and oooooOo0 sets it to 0.
     */
    public long dirtyFlags = -1L;

    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    public MediaPageBinding(@Nullable oOOOoOO bindingComponent, @NonNull View root) {
        // The 8 covers slot 0 for the root plus the seven ids mapped in viewIndexById.
        this(bindingComponent, root, oOo0o0oO_2.o0OO0ooO(bindingComponent, root, 8, null, viewIndexById));
    }

    private MediaPageBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        // Each cast index must match viewIndexById: 2 back, 5 bottom_layout, 6 delete_media, 3
        // position_tip, 7 resume_media, 4 size_total, 1 view_pager. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (ViewPager2) bindings[1]);
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This runs before o0o000oo, so the root already carries this binding as a tag when the
        // first rebind is requested.
        root.setTag(oO0O00o.dataBinding, this);
        o0o000oo();
    }

    // mark all bindings dirty and request a rebind
    @Override
    public void o0o000oo() {
        // The lock keeps flag writes consistent with ooOOo0 and oooooOo0. oO0Ooo0O is called after
        // the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1l;
        }
        oO0Ooo0O();
    }

    // true while bindings are pending
    @Override
    public boolean ooOOo0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no bound variables; only clears the dirty flags
    @Override
    public void oooooOo0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every change, which is consistent with the local field count of 0 given to
     * the superclass.
     */
    @Override
    public boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
