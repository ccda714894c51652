/*
 * Callback for an image view's scale change, with the scale and a factor.
 */
package app.gesture.listener;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onImageScale(ImageView imageView, float scale, float factor);
}
