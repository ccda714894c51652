package app.sticker.touch;

import ObserverRegistry.text.codec.lookup.TextLookup;

public class Defaults {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
    TextLookup.decode(new byte[]{}, 18);
  }
}
