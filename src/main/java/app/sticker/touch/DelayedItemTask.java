package app.sticker.touch;

import widget.sticker.StickerView;

/**
 * Adds the captured item to the view at the captured position when run.
 */

public class DelayedItemTask implements Runnable {

  public final StickerView view;
  public final DrawableItem item;
  public final int position;

  public DelayedItemTask(StickerView view, DrawableItem item, int position) {
    this.view = view;
    this.item = item;
    this.position = position;
  }

  @Override
  public void run() {
    view.addItem(item, position);
  }
}
