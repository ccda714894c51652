/*
 * Abstract holder for the camera preview screen's views, sitting between oOo0o0oO_2 and the
 * concrete binding. A subclass looks each view up, casts it and passes it to the constructor. The
 * constructor forwards the binding component, root and local field count to oOo0o0oO_2, then keeps
 * the seek bar, six buttons, preview view and title text as public final fields that screen code
 * can wire up directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import lqd.camera.CameraPreviewView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class CameraPreviewBindingBase extends oOo0o0oO_2 {
        /**
         * Assigned once, in the static block below, to 0.
         */
        public static final int DEFAULT_VALUE;
        public final SeekBar beautySeek;
        public final AppCompatImageButton backButton;
        public final ImageButton captureButton;
        public final ImageButton switchCameraButton;
        public final ImageButton faceBeautyButton;
        public final ImageButton galleryButton;
        public final CameraPreviewView cameraPreview;

        public final ImageButton splashLight;

        public final TextView titleText;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * The view arguments arrive already cast by the subclass. They are stored by reference
         * only, so a null argument leaves the matching field null.
         */
        public CameraPreviewBindingBase(Object bindingComponent,
        View root,
        int localFieldCount,
        SeekBar beautySeek,
        AppCompatImageButton backButton,
        ImageButton captureButton,
        ImageButton switchCameraButton,
        ImageButton faceBeautyButton,
        ImageView faceIv,
        ImageButton galleryButton,
        CameraPreviewView cameraPreview,
        RelativeLayout rlBeautyTools,
        RelativeLayout rlTitleBar,
        ImageButton splashLight,
        TextView titleText) {
        // Java requires the superclass call first, so the fields are assigned only after
        // oOo0o0oO_2 has been set up with the root view.
        super(bindingComponent, root, localFieldCount);
        this.beautySeek = beautySeek;

        this.backButton = backButton;

        this.captureButton = captureButton;

        this.switchCameraButton = switchCameraButton;

        this.faceBeautyButton = faceBeautyButton;

        this.galleryButton = galleryButton;

        this.cameraPreview = cameraPreview;

        this.splashLight = splashLight;

        this.titleText = titleText;

        }
}
