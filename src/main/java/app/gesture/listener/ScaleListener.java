/*
 * Callback for a scale change around a focus point.
 */
package app.gesture.listener;

public interface ScaleListener {
    void onScale(float scale, float focusX, float focusY);
}
