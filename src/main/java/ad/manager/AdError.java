package ad.manager;

/**
 * Why an ad failed to load or open, as its platform reported it.
 */
public class AdError {
    public final String code;
    public final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
