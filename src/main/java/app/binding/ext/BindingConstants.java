package app.binding.ext;

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;

public final class BindingConstants {
  public static final int INVALID_ID;

  static {
    INVALID_ID = 0;
    // Results are discarded; only the decoder calls run on class load
    oO0O00o.oO0oOO00(new byte[]{}, 12);
    app.text.cipher.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 131);
    oO0O00o.oO0oOO00(new byte[]{}, 218);
    oO0O00o.oO0oOO00(new byte[]{}, 68);
  }
}
