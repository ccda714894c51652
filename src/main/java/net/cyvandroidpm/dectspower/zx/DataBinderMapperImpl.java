package net.cyvandroidpm.dectspower.zx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audio.databinding.AudioFragmentBinding;
import app.databinding.AudioItemBinding;
import app.databinding2.databinding.MiniTileBinding;
import core.app.splash.databinding.AppRemovePopupScenesImpl;

/** The app module's binder mapper, as the data binding compiler writes it: the app's own binding layouts; the
 * first commit's module mappers (aapt.sh adds them beside this one) map the modules'. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    private static final int LAYOUT_AUDIOFRAGMENT = 2;
    private static final int LAYOUT_AUDIOADAPTERITEM = 3;
    private static final int LAYOUT_LAYOUTNEWTITLEBAR = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_fragment, LAYOUT_AUDIOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_adapter_item, LAYOUT_AUDIOADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_title_bar, LAYOUT_LAYOUTNEWTITLEBAR);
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
            if (localizedLayoutId == LAYOUT_AUDIOFRAGMENT) {
                if ("layout/audio_fragment_0".equals(tag)) {
                    return new AudioFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for audio_fragment is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_AUDIOADAPTERITEM) {
                if ("layout/audio_adapter_item_0".equals(tag)) {
                    return new AudioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for audio_adapter_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LAYOUTNEWTITLEBAR) {
                if ("layout/layout_new_title_bar_0".equals(tag)) {
                    return new MiniTileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_title_bar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_splash_0".equals(tag)) return R.layout.activity_splash;
        if ("layout/audio_fragment_0".equals(tag)) return R.layout.audio_fragment;
        if ("layout/audio_adapter_item_0".equals(tag)) return R.layout.audio_adapter_item;
        if ("layout/layout_new_title_bar_0".equals(tag)) return R.layout.layout_new_title_bar;
        return 0;
    }
}
