/*
 * Callback that receives a changed rectangle as a RectF.
 */
package app.gesture.listener;

import android.graphics.RectF;

public interface RectConsumer {
    void onRectChanged(RectF rectF);
}
