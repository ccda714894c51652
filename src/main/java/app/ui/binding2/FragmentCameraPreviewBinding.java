/*
 * Concrete binding for the camera preview layout. sViewsWithIds maps layout ids to slots in a
 * 13-element array, which oOo0o0oO_2.o0OO0ooO fills from the root view. The private constructor
 * casts each slot to its view type, hands the views to CameraPreviewBindingBase, tags the root
 * with this binding and calls o0o000oo last. mDirtyFlags, always read and written under
 * synchronized(this), records whether pending work remains.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import lqd.camera.CameraPreviewView;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class FragmentCameraPreviewBinding extends CameraPreviewBindingBase  {
    /**
     * Slot 0 is absent from this table because the constructor reads it as the ConstraintLayout
     * root. Entries 1 to 12 must match the indices cast in the constructor, or a view would be
     * cast to the wrong type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.layout_camera_preview, 1);
        sViewsWithIds.put(R.rl_title_bar, 2);
        sViewsWithIds.put(R.btn_back, 3);
        sViewsWithIds.put(R.title, 4);
        sViewsWithIds.put(R.splash_light, 5);
        sViewsWithIds.put(R.camera_switch_button, 6);
        sViewsWithIds.put(R.face_iv, 7);
        sViewsWithIds.put(R.rl_beauty_tools, 8);
        sViewsWithIds.put(R.beauty_seek, 9);
        sViewsWithIds.put(R.gallery_button, 10);
        sViewsWithIds.put(R.camera_capture_button, 11);
        sViewsWithIds.put(R.face_beauty_button, 12);
    }
    public static FragmentCameraPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates photo_fragment_camera_preview through oOo0o0oO_2.ooooOo0o, passing null for the
        // last argument, and returns the result as this binding type.
        return oOo0o0oO_2.ooooOo0o(inflater, net.cyvandroidpm.dectspower.zx.R.layout.photo_fragment_camera_preview, parent, attachToParent, null);
    }

    // views
    public final ConstraintLayout cameraRoot;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * o0o000oo call sets the value to 1.
     */
    public long mDirtyFlags = -1L;
    public FragmentCameraPreviewBinding(oOOOoOO bindingComponent, View root) {
        // 13 slots: slot 0 for the root layout plus the 12 ids in sViewsWithIds.
        this(bindingComponent, root, oOo0o0oO_2.o0OO0ooO(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentCameraPreviewBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        // Index and id line up through sViewsWithIds. For example, R.beauty_seek is put at 9, so
        // bindings[9] is cast to SeekBar and becomes beautySeek. The 0 here is the local field
        // count.
        super(bindingComponent, root, 0, (SeekBar) bindings[9], (AppCompatImageButton) bindings[3], (ImageButton) bindings[11]
        , (ImageButton) bindings[6], (ImageButton) bindings[12], (ImageView) bindings[7], (ImageButton) bindings[10]
        , (CameraPreviewView) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[2], (ImageButton) bindings[5]
        , (TextView) bindings[4]);
        this.cameraRoot = (ConstraintLayout) bindings[0];
        this.cameraRoot.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, after every field is
        // assigned.
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
        // Runs last, so the flag reset and the oO0Ooo0O call see a fully built object.
        o0o000oo();
    }

    // Marks every binding dirty.
    @Override
    public void o0o000oo() {
        synchronized(this) {
                // Writes under the lock, then calls oO0Ooo0O outside it.
                mDirtyFlags = 0x1L;
        }
        oO0Ooo0O();
    }

    // True while dirty flags remain.
    @Override
    public boolean ooOOo0() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 if this runs before the
            // constructor finishes.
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
            // After this, ooOOo0 returns false until o0o000oo runs again.
            mDirtyFlags = 0;
        }
    }

    // No observable fields to react to.
    @Override
    public boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no change is ever reported.
        return false;
    }

}
