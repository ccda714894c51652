/*
 * Callback for a translation by x and y deltas.
 */
package app.gesture.listener;

public interface TranslateListener {
    void onTranslate(float deltaX, float deltaY);
}
