/*
 * On a single tap, dispatches an event with a one-entry parameter map and logs another event, then
 * removes the view's current item from its item list and redraws. Drag and release are ignored. A
 * tap with no current item, or one that is no longer in the list, only writes a debug log line.
 */
package app.sticker.touch;

import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;

import widget.sticker.StickerView;

import app.cache.throttle.EventDispatcher;
import app.camera.image.LogProvider;
import guide.storage.GuideTracker;
import app.text.codec.runtime.impl.TextUtil;
import lib.text.lookup.codec.TextLookup;

/**
 * Deletes the current item from the view.
 */
public class DeleteTouchHandler implements TouchListener {

  @Override
  public void onSingleTap(StickerView view, MotionEvent event) {

    HashMap<String, String> param = new HashMap<>();
    param.put(TextLookup.decode(new byte[]{}, 232), TextUtil.decode(new byte[]{}, 171));
    GuideTracker.getInstance();
    EventDispatcher.dispatch(TextUtil.decode(new byte[]{}, 245), param);
    LogProvider.getLogger()
        .logEvent(TextLookup.decode(new byte[]{}, 50));
    // Captured once so the membership check, the removal and the selection test all refer to the
    // same item.
    AdInitStateHolder item = view.currentItem;

    if (view.items.contains(item)) {
      view.items.remove(item);
      // Clears the selection so later handlers do not act on a removed item.
      if (view.currentItem == item) {
        view.currentItem = null;
      }
      view.invalidate();
    } else {
      Log.d(TextUtil.decode(new byte[]{}, 249), TextLookup.decode(new byte[]{}, 8));
    }
  }

  @Override
  public void onDrag(StickerView view, MotionEvent event) {
    // ignored
  }

  @Override
  public void onRelease(StickerView view, MotionEvent event) {
    // ignored
  }
}
