/*
 * Concrete binding for an item layout. A static table maps three view ids to slots 1 to 3. The
 * public constructor has the base helper collect four views, with the root in slot 0, and passes
 * that array to the private constructor. That constructor gives the views to the superclass, tags
 * the root view with this binding and then marks it dirty. The dirty flags record whether a rebind
 * is still pending.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleanup.binding2.ViewIds;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class ItemViewBinding extends app.news.ad.feed.databinding.HeadlineNativeSplashManager {
    /**
     * The table is shared by every instance and filled once, when the class is loaded.
     */
    public static final SparseIntArray sViewIds;
    /**
     * It starts at -1, which sets every bit, until the constructor's invalidate call sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        ItemViewBinding.sViewIds.put(ViewIds.item_iv, 1);
        ItemViewBinding.sViewIds.put(ViewIds.item_title_tv, 2);
        ItemViewBinding.sViewIds.put(ViewIds.item_author_tv, 3);
    }

    public ItemViewBinding(final oOOOoOO dataBindingComponent, final View view) {
        // 4 is the number of slots: the root plus the three mapped ids.
        this(dataBindingComponent, view, oOo0o0oO_2.o0OO0ooO(dataBindingComponent, view, 4, null, ItemViewBinding.sViewIds));
    }

    // Views found in the layout, indexed as in sViewIds; index 0 is the root layout.
    private ItemViewBinding(final oOOOoOO dataBindingComponent, final View view, final Object[] bindings) {
        // Slots map to views this way: 3 is the author, 1 is the item image, 2 is the title and 0
        // is the root layout.
        super(dataBindingComponent, view, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[1], (FontScaleTextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.view_layout.setTag(null);
        // Storing this binding as the view's data-binding tag lets the view be mapped back to it
        // later.
        view.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
        this.o0o000oo();
    }

    @Override
    public void o0o000oo() {
        synchronized (this) {
            // The flag is set under the lock, but the rebind request runs outside it, so the lock
            // is not held during that call.
            this.dirtyFlags = 1L;
        }
        this.oO0Ooo0O();
    }

    @Override
    public boolean ooOOo0() {
        synchronized (this) {
            // This reports pending work whenever any bit is set, including the initial -1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void oooooOo0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean oO0oOO00(final int n, final Object o, final int n2) {
        // This ignores its arguments and returns false in every case.
        return false;
    }
}
