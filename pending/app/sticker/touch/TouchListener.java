package app.sticker.touch;

import android.view.MotionEvent;

import widget.sticker.StickerView;

/**
 * Interface to be implemented by any touch handling component.
 */
public interface TouchListener {

  void onSingleTap(StickerView view, MotionEvent event);

  void onDrag(StickerView view, MotionEvent event);

  void onRelease(StickerView view, MotionEvent event);
}
