package app.net.config;

import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class DefaultSettings {
    public String title = ByteTextDecoder.decode(new byte[]{}, 169);
    public String name = StringDecoder.decode(new byte[]{}, 0);
    public String path = StringDecoder.decode(new byte[]{}, 168);
    public int timeout = 60;

    public String getPath() {
        return path;
    }

    public int getTimeout() {
        return timeout;
    }

    static {
        // decoded values are discarded
        ByteTextDecoder.decode(new byte[]{}, 118);
        StringDecoder.decode(new byte[]{}, 21);
        ByteTextDecoder.decode(new byte[]{}, 173);
        StringDecoder.decode(new byte[]{}, 107);
    }
}
