/*
 * On a single tap, dispatches and logs events, then mirrors the view's current item horizontally
 * about the view's midPoint and toggles its flipped flag. The class is abstract, and
 * HorizontalFlipHandler is a concrete subclass that adds nothing. Drag and release are ignored.
 */
package app.sticker.touch;

import android.view.MotionEvent;

import java.util.HashMap;

import widget.sticker.StickerView;

import app.cache.throttle.EventDispatcher;
import app.camera.image.LogProvider;
import guide.storage.GuideTracker;
import app.text.codec.runtime.impl.TextUtil;
import lib.text.lookup.codec.TextLookup;

/**
 * Flips the current item in horizontal direction around the view's mid point.
 */
public abstract class FlipHandler implements TouchListener {

  @Override
  public void onSingleTap(StickerView view, MotionEvent event) {
    HashMap<String, String> param = new HashMap<>();
    param.put(TextLookup.decode(new byte[]{}, 86), TextUtil.decode(new byte[]{}, 159));
    GuideTracker.getInstance();
    EventDispatcher.dispatch(TextLookup.decode(new byte[]{}, 177), param);
    LogProvider.getLogger()
        .logEvent(TextLookup.decode(new byte[]{}, 39));
    AdInitStateHolder item = view.currentItem;

    // A null current item means nothing is selected, so the tap only records its events.
    if (item != null) {
      item.saveTouchPoint(view.midPoint);
      // preScale with (-1, 1) negates x around midPoint.x. A point at midPoint.x + 10 maps to
      // midPoint.x - 10, and y stays the same.
      item.matrix
          .preScale(-1, 1, view.midPoint.x, view.midPoint.y);
      // Toggled rather than set, so a second tap restores both the matrix and the flag.
      item.flipped = !item.flipped;
      view.invalidate();
    }

  }

  @Override
  public void onDrag(StickerView view, MotionEvent event) {
    //ignored
  }

  @Override
  public void onRelease(StickerView view, MotionEvent event) {
    //ignored
  }
}
