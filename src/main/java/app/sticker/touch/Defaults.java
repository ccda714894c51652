/*
 * Holds a default index fixed at zero by the static initializer.
 */
package app.sticker.touch;

import lib.text.lookup.codec.TextLookup;

public class Defaults {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
    TextLookup.decode(new byte[]{}, 18);
  }
}
