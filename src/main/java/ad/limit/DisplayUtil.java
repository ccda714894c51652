package ad.limit;

import android.content.Context;

/** The feed loader's ad count: one ad per load, as its slot asks (setAdCount(1)). */
public class DisplayUtil {
    public static AdLimit getAdLimit(Context context) {
        return new AdLimit(1, 1);
    }
}
