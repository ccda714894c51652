package app.assets.xml;

import app.support.log.core.impl.logging.Logs;
import app.text.codec.bytes.decoder.ByteTextDecoder;

public class KeyHolder {
    public static Logs.Logger cipherKey = Logs.of(ByteTextDecoder.decode(new byte[]{}, 168));
    public static int keyIndex;
}
