/*
 * Turns two-finger touch events into step-by-step rotations of a matrix held by the listener's
 * owner. onTouchEvent measures the midpoint and angle of the line between the two pointers and
 * passes each move's angle change to rotateImage, which post-rotates that matrix and refreshes the
 * owner's state. lastAngle carries the previous angle between calls. When a pointer lifts or the
 * gesture is cancelled and snapping is on, a runnable is posted to turn the image back to upright.
 */
package app.gesture.listener;

import android.content.Context;
import android.view.MotionEvent;

public class RotationDetector {
    public int lastAngle = 0;
    public boolean moving;
    public final RotationListener listener;

    public interface RotationListener {
    }

    public RotationDetector(Context context, RotationListener rotationListener) {
        this.listener = rotationListener;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int snapAngle;
        // Events without exactly two pointers return false, so they are not consumed and leave
        // lastAngle and moving unchanged.
        if (motionEvent.getPointerCount() != 2) {
            return false;
        }
        // The cast binds to the sum before the division, so the midpoint is an int: x values 10.6
        // and 20.7 give (int) 31.3 = 31, then 31 / 2 = 15.
        int centerX = (int) (motionEvent.getX(0) + motionEvent.getX(1)) / 2;
        int centerY = (int) (motionEvent.getY(0) + motionEvent.getY(1)) / 2;
        // atan2 gives the direction from pointer 1 to pointer 0 in degrees from -180 to 180;
        // pointer 0 at (0,10) and pointer 1 at (0,0) give 90.
        int pointerDegree = (int) Math.round(Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1))));
        int actionMasked = motionEvent.getActionMasked();
        // The cases are MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down,
        // 6 pointer up.
        switch (actionMasked) {
            case 0:
                this.lastAngle = pointerDegree;
                this.moving = false;
                break;
            case 1:
                this.moving = false;
                break;
            case 2:
                this.moving = true;
                // Crossing the ±180 seam gives a large delta: last 170 and now -175 give -345, so
                // the branch below rotates by 5 instead.
                int deltaAngle = pointerDegree - this.lastAngle;
                // a jump of more than 45 degrees is treated as a wrap-around and replaced by a small step
                if (deltaAngle > 45) {
                    rotateImage(-5, centerX, centerY);
                } else if (deltaAngle < -45) {
                    rotateImage(5, centerX, centerY);
                } else {
                    rotateImage(deltaAngle, centerX, centerY);
                }
                // Stored so the next move measures only the change since this event.
                this.lastAngle = pointerDegree;
                break;
            case 3:
            case 6:
                this.moving = false;
                if (this.listener != null) {
                    // The listener is cast to GestureController.RotationAdapter, so any other
                    // RotationListener here throws ClassCastException.
                    NativeAdData.Companion companion = (NativeAdData.Companion) ((GestureController.RotationAdapter) this.listener).owner.nativeCompanion;
                    NativeAdData image2D = companion.owner;
                    // when the gesture ends, rotate the image back to an upright position
                    if (image2D.snapEnabled) {
                        float[] values = new float[9];
                        image2D.matrix.getValues(values);
                        // 57.2957... is 180/π, so the radians from the matrix's first-row entries
                        // become whole degrees.
                        int currentAngle = (int) Math.round(Math.atan2(values[1], values[0]) * 57.29577951308232d);
                        // The snap adds the amount that brings the total to a multiple of 360: -30
                        // gives 30, while 30 gives 330.
                        if (currentAngle <= 0) {
                            snapAngle = -currentAngle;
                        } else {
                            snapAngle = 360 - currentAngle;
                        }
                        // Kept in rotateTask so rotateImage can cancel this snap if the user
                        // starts rotating again.
                        companion.owner.rotateTask = companion.owner.new RotateRunnable(snapAngle, centerX, centerY);
                        companion.owner.handler.post(companion.owner.rotateTask);
                    }
                }
                this.lastAngle = pointerDegree;
                break;
            case 5:
                this.lastAngle = pointerDegree;
                this.moving = false;
                break;
            default:
                break;
        }
        return true;
    }

    public final void rotateImage(int angle, int centerX, int centerY) {
        if (this.listener != null) {
            NativeAdData.Companion companion = (NativeAdData.Companion) ((GestureController.RotationAdapter) this.listener).owner.nativeCompanion;
            // angle is an int, so only 0 is skipped here.
            if (angle < 1 && angle > -1) {
                return;
            }
            // A pending snap is removed first, so it does not rotate against the user's gesture.
            if (companion.owner.rotateTask != null && companion.owner.rotationActive) {
                companion.owner.handler.removeCallbacks(companion.owner.rotateTask);
            }
            // postRotate applies the turn after the matrix's existing transforms, pivoting on the
            // midpoint of the two fingers.
            companion.owner.matrix.postRotate(angle, centerX, centerY);
            AdInitStateHolder adInitStateHolder = companion.owner.initState;
            if (adInitStateHolder != null) {
                adInitStateHolder.onRotate(angle);
            }
            companion.owner.updateState();
        }
    }
}
