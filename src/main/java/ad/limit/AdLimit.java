package ad.limit;

/** How many feed ads a load asks for (value), and the most it may ask for (max). */
public class AdLimit {
    public final int value;
    public final int max;

    public AdLimit(int value, int max) {
        this.value = value;
        this.max = max;
    }
}
