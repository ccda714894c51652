package app.net.config;

import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class ClientConfig {
    public String agent = StringDecoder.decode(new byte[]{}, 31);
    public DefaultSettings settings = new DefaultSettings();
    public boolean enabled = false;

    public DefaultSettings getSettings() {
        return settings;
    }

    public ClientConfig() {
        if (agent.isEmpty()) {
            agent = ByteTextDecoder.decode(new byte[]{}, 100);
        }
    }

    static {
        // decoded values are discarded
        StringDecoder.decode(new byte[]{}, 115);
        ByteTextDecoder.decode(new byte[]{}, 140);
        ByteTextDecoder.decode(new byte[]{}, 46);
    }
}
