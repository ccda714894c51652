package ads.headline;

import android.util.SparseArray;
import android.view.View;

/**
 * The Pangle express ads' holder under the name its listeners give it: the loaded SDK ads by param id (one map for
 * every type, since each param has one type), the banner views shown by param id, and whether the reward video
 * being shown has earned its reward.
 */
public class CameraControls {
    public final SparseArray<Object> adMap = new SparseArray<>();
    public final SparseArray<View> views = new SparseArray<>();
    public boolean adapterLazy = false;
}
