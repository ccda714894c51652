package app.net.error;

import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

/**
 * Network exceptions.
 * 
 */
public class NetworkException extends Exception {
    private static final long serialVersionUID = 1L;
    public String details;
    public String hint;

    @Override
    public String toString() {
        return ByteTextDecoder.decode(new byte[]{}, 50) + hint + StringDecoder.decode(new byte[]{}, 121)
                + getMessage() + StringDecoder.decode(new byte[]{}, 155) + details;
    }

    public NetworkException(String message, String details, String hint) {
        super(message);
        this.details = details;
        this.hint = hint;
    }

    public NetworkException(String message) {
        super(message);
        this.details = "";
        this.hint = "";
    }

}
