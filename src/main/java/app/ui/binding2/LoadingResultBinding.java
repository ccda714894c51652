/*
 * Concrete binding for the loading-result layout, built the same way as the camera preview
 * binding. sViewsWithIds places 11 ids at slots 1 to 11, and oOo0o0oO_2.o0OO0ooO fills a
 * 12-element array from the root. The constructor casts the slots into the order PhotoBaseBinding
 * takes, keeps slot 0 as rootLayout, tags the root with this binding and calls o0o000oo. The dirty
 * flag follows the same locked set, test and clear cycle.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lqd.scan.ScanImageView;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class LoadingResultBinding extends PhotoBaseBinding {
    /**
     * The slot numbers here must match the indices cast in the constructor. Slot 0 is left out
     * because it is read as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.loadingResultToolbar, 1);
        sViewsWithIds.put(R.loadingResultBackIv, 2);
        sViewsWithIds.put(R.loadingResultTitle, 3);
        sViewsWithIds.put(R.loadingResultFirstScanIv, 4);
        sViewsWithIds.put(R.loadingResultTwoScanIv, 5);
        sViewsWithIds.put(R.loadingResultScanFaceIv, 6);
        sViewsWithIds.put(R.loadingResultScanFaceIcon, 7);
        sViewsWithIds.put(R.loadingResultScanProgressTv, 8);
        sViewsWithIds.put(R.loadingResultScanProgress, 9);
        sViewsWithIds.put(R.loadingResultScanProgressStateTv, 10);
        sViewsWithIds.put(R.loadingResultAd, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * -1 keeps ooOOo0 true until the constructor's o0o000oo call replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public LoadingResultBinding(oOOOoOO bindingComponent, View root) {
        // 12 slots: the root at 0 plus the 11 table entries.
        this(bindingComponent, root, oOo0o0oO_2.o0OO0ooO(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LoadingResultBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        // The argument order follows PhotoBaseBinding's constructor, not the slot order. For
        // example, R.loadingResultAd sits at slot 11 but is passed first, as a FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (AppCompatImageButton) bindings[2], (ScanImageView) bindings[4]
        , (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (ProgressBar) bindings[9], (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (ScanImageView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the dataBinding key, once all views are
        // assigned.
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
        o0o000oo();
    }

    // Marks every binding dirty.
    @Override
    public void o0o000oo() {
        synchronized(this) {
                // Set under the lock; oO0Ooo0O is then called outside it.
                mDirtyFlags = 0x1L;
        }
        oO0Ooo0O();
    }

    // True while dirty flags remain.
    @Override
    public boolean ooOOo0() {
        synchronized(this) {
            // Any nonzero value, including -1 or 1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void oooooOo0() {
        synchronized(this) {
            // ooOOo0 reports false from here until o0o000oo sets the flag again.
            mDirtyFlags = 0;
        }
    }

    // No observable fields to react to.
    @Override
    public boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 passed to the superclass, there is nothing to report.
        return false;
    }

}
