package ads.headline;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/** The Pangle native splash ads loaded, and their first picture, by param id. */
public class HeadlineNativeManager {
    public final SparseArray<TTNativeAd> adMap = new SparseArray<>();
    public final SparseArray<Bitmap> adExtras = new SparseArray<>();
}
