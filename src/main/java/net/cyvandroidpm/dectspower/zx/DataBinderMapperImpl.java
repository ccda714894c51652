package net.cyvandroidpm.dectspower.zx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.ui.common.databinding.CleanupItemPointBinding;
import app.cleanup.ui.common.databinding.FragmentPointBinding;
import core.app.splash.databinding.AppRemovePopupScenesImpl;

/** The app module's binder mapper, as the data binding compiler writes it: the app's own binding layouts; the
 * first commit's module mappers (aapt.sh adds them beside this one) map the modules'. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;
    private static final int LAYOUT_CLEANUPITEMPOINT = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYSPLASH) {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new AppRemovePopupScenesImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_CLEANUPFRAGMENTPOINT) {
                if ("layout/cleanup_fragment_point_0".equals(tag)) {
                    return new FragmentPointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cleanup_fragment_point is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_CLEANUPITEMPOINT) {
                if ("layout/cleanup_item_point_0".equals(tag)) {
                    return new CleanupItemPointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cleanup_item_point is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_splash_0".equals(tag)) return R.layout.activity_splash;
        if ("layout/cleanup_fragment_point_0".equals(tag)) return R.layout.cleanup_fragment_point;
        if ("layout/cleanup_item_point_0".equals(tag)) return R.layout.cleanup_item_point;
        return 0;
    }
}
