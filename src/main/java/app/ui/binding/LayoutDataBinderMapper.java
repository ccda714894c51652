package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.core.TabViewFactory;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.lifecycle3.AdInitStateHolder;
import app.lifecycle3.databinding.AdController;
import app.lifecycle3.databinding.AdParam;
import app.lifecycle3.databinding.AdViewHost;
import app.lifecycle3.databinding.BaseScanStatusView;
import app.lifecycle3.databinding.ClickHandler;
import app.lifecycle3.databinding.HeadlineNativeManager;
import app.lifecycle3.databinding.LifecycleOwner;
import app.lifecycle3.databinding.LockscreenBatteryContainerBinder;
import app.lifecycle3.databinding.ScenesBatteryPreBinder;
import app.lifecycle3.databinding.ScenesClipPreBinder;
import app.lifecycle3.databinding.ScenesPreApkBinder;
import app.lifecycle3.databinding.ScenesPreBinder;
import app.lifecycle3.databinding.ScenesResultBinder;
import app.lifecycle3.databinding.ScenesTaskBinder;
import app.lifecycle3.databinding.Session;
import app.lifecycle3.databinding.UnlockRedPackPlusBinder;
import app.lifecycle3.databinding.UnlockTemp1Binder;
import ad.nativeview.binding.AdDataBinderMapper;
import app.router.WebDataBinderMapper;
import ad.security.strings.cipher.core.StringCipher;
import app.text.format.core.MessageBuilder;

import app.util.text.codec.core.StringDecoder;

public class LayoutDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ECEMPTYSCREEN_TEMPLATE_EC_LAYOUT_EMPTY_SCREEN = 1;
    private static final int LAYOUT_ESCONTENT_ES_CONTENT_AD_VIEW = 2;
    private static final int LAYOUT_LAYOUTBATCHAKLCONTAINER_LSC_LAYOUT_BAT_CHA_KL_CONTAINER = 3;
    private static final int LAYOUT_LAYOUTDIALOGLOCKSCREENCONTAINER_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER = 4;
    private static final int LAYOUT_NFFRAGMENTGAMEPUSH_NF_FRAGMENT_GAME_PUSH = 5;
    private static final int LAYOUT_NFFRAGMENTSCENES_NF_FRAGMENT_SCENES = 6;
    private static final int LAYOUT_NFFRAGMENTSCENESAMIN_NF_FRAGMENT_SCENES_AMIN = 7;
    private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE_NF_FRAGMENT_SCENES_BATRRY_PRE = 8;
    private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE_NF_FRAGMENT_SCENES_CLIP_PRE = 9;
    private static final int LAYOUT_NFFRAGMENTSCENESPRE_NF_FRAGMENT_SCENES_PRE = 10;
    private static final int LAYOUT_NFFRAGMENTSCENESPREAPK_NF_FRAGMENT_SCENES_PRE_APK = 11;
    private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL_NF_FRAGMENT_SCENES_PRE_APP_INSTALL = 12;
    private static final int LAYOUT_NFFRAGMENTSCENESRESULT_NF_FRAGMENT_SCENES_RESULT = 13;
    private static final int LAYOUT_NFFRAGMENTSCENESTASK_NF_FRAGMENT_SCENES_TASK = 14;
    private static final int LAYOUT_ULUNLOCKADVIDEO_UL_LAYOUT_UNLOCK_AD_VIDEO = 15;
    private static final int LAYOUT_ULUNLOCKREDPACKPLUS_UL_LAYOUT_UNLOCK_RED_PACK_PLUS = 16;
    private static final int LAYOUT_ULUNLOCKTEMP1_UL_LAYOUT_UNLOCK_TEMP1 = 17;

    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(17);

    static {
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.ec__layout_empty_screen, LAYOUT_ECEMPTYSCREEN_TEMPLATE_EC_LAYOUT_EMPTY_SCREEN);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.es_content_ad_view, LAYOUT_ESCONTENT_ES_CONTENT_AD_VIEW);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.lsc__layout_bat_cha_kl_container, LAYOUT_LAYOUTBATCHAKLCONTAINER_LSC_LAYOUT_BAT_CHA_KL_CONTAINER);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.lsc__layout_dialog_lockscreen_container, LAYOUT_LAYOUTDIALOGLOCKSCREENCONTAINER_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH_NF_FRAGMENT_GAME_PUSH);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES_NF_FRAGMENT_SCENES);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN_NF_FRAGMENT_SCENES_AMIN);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE_NF_FRAGMENT_SCENES_BATRRY_PRE);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE_NF_FRAGMENT_SCENES_CLIP_PRE);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE_NF_FRAGMENT_SCENES_PRE);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK_NF_FRAGMENT_SCENES_PRE_APK);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL_NF_FRAGMENT_SCENES_PRE_APP_INSTALL);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT_NF_FRAGMENT_SCENES_RESULT);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK_NF_FRAGMENT_SCENES_TASK);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.ul__layout_unlock_ad_video, LAYOUT_ULUNLOCKADVIDEO_UL_LAYOUT_UNLOCK_AD_VIDEO);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.ul__layout_unlock_red_pack_plus, LAYOUT_ULUNLOCKREDPACKPLUS_UL_LAYOUT_UNLOCK_RED_PACK_PLUS);
        INTERNAL_LAYOUT_IDS.put(AdInitStateHolder.ul__layout_unlock_temp1, LAYOUT_ULUNLOCKTEMP1_UL_LAYOUT_UNLOCK_TEMP1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.core.DataBinderMapperImpl());
        result.add(new app.binding.core.DataBinderMapperImpl());
        result.add(new app.binding.core.DataBinderMapperImpl());
        result.add(new app.binding.core.DataBinderMapperImpl());
        result.add(new AdDataBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new OpenDataBinderMapper());
        result.add(new app.binding.core.DataBinderMapperImpl());
        result.add(new ConsoleDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        result.add(new app.binding.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringCipher.decrypt(new byte[]{}, 194));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ECEMPTYSCREEN_TEMPLATE_EC_LAYOUT_EMPTY_SCREEN: {
                    if (StringCipher.decrypt(new byte[]{}, 220).equals(tag)) {
                        return new BaseScanStatusView(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 227, new StringBuilder(), tag));
                }
                case  LAYOUT_ESCONTENT_ES_CONTENT_AD_VIEW: {
                    if (StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
                        return new ClickHandler(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 193, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBATCHAKLCONTAINER_LSC_LAYOUT_BAT_CHA_KL_CONTAINER: {
                    if (StringCipher.decrypt(new byte[]{}, 229).equals(tag)) {
                        return new LockscreenBatteryContainerBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 145, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTDIALOGLOCKSCREENCONTAINER_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER: {
                    if (StringCipher.decrypt(new byte[]{}, 162).equals(tag)) {
                        return new AdParam(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 219, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTGAMEPUSH_NF_FRAGMENT_GAME_PUSH: {
                    if (StringCipher.decrypt(new byte[]{}, 14).equals(tag)) {
                        return new AdController(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENES_NF_FRAGMENT_SCENES: {
                    if (StringCipher.decrypt(new byte[]{}, 147).equals(tag)) {
                        return new AdViewHost(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESAMIN_NF_FRAGMENT_SCENES_AMIN: {
                    if (StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
                        return new Session(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE_NF_FRAGMENT_SCENES_BATRRY_PRE: {
                    if (StringCipher.decrypt(new byte[]{}, 181).equals(tag)) {
                        return new ScenesBatteryPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 96, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESCLIPPRE_NF_FRAGMENT_SCENES_CLIP_PRE: {
                    if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new ScenesClipPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 3, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPRE_NF_FRAGMENT_SCENES_PRE: {
                    if (StringCipher.decrypt(new byte[]{}, 213).equals(tag)) {
                        return new ScenesPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 14, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPK_NF_FRAGMENT_SCENES_PRE_APK: {
                    if (StringCipher.decrypt(new byte[]{}, 124).equals(tag)) {
                        return new ScenesPreApkBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 52, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL_NF_FRAGMENT_SCENES_PRE_APP_INSTALL: {
                    if (StringCipher.decrypt(new byte[]{}, 226).equals(tag)) {
                        return new LifecycleOwner(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESRESULT_NF_FRAGMENT_SCENES_RESULT: {
                    if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        return new ScenesResultBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 93, new StringBuilder(), tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESTASK_NF_FRAGMENT_SCENES_TASK: {
                    if (StringCipher.decrypt(new byte[]{}, 89).equals(tag)) {
                        return new ScenesTaskBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 162, new StringBuilder(), tag));
                }
                case  LAYOUT_ULUNLOCKADVIDEO_UL_LAYOUT_UNLOCK_AD_VIDEO: {
                    if (StringCipher.decrypt(new byte[]{}, 32).equals(tag)) {
                        return new HeadlineNativeManager(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case  LAYOUT_ULUNLOCKREDPACKPLUS_UL_LAYOUT_UNLOCK_RED_PACK_PLUS: {
                    if (StringCipher.decrypt(new byte[]{}, 27).equals(tag)) {
                        return new UnlockRedPackPlusBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case  LAYOUT_ULUNLOCKTEMP1_UL_LAYOUT_UNLOCK_TEMP1: {
                    if (StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
                        return new UnlockTemp1Binder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatTagMismatch(new byte[]{}, 238, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 204));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_NAME.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tag names to their layout resource ids.
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<>(17);

        static {
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 116), AdInitStateHolder.ec__layout_empty_screen);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 157), AdInitStateHolder.es_content_ad_view);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 182), AdInitStateHolder.lsc__layout_bat_cha_kl_container);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 138), AdInitStateHolder.lsc__layout_dialog_lockscreen_container);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 148), AdInitStateHolder.nf_fragment_game_push);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 42), AdInitStateHolder.nf_fragment_scenes);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 117), AdInitStateHolder.nf_fragment_scenes_amin);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 142), AdInitStateHolder.nf_fragment_scenes_batrry_pre);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 119), AdInitStateHolder.nf_fragment_scenes_clip_pre);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 93), AdInitStateHolder.nf_fragment_scenes_pre);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 146), AdInitStateHolder.nf_fragment_scenes_pre_apk);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 191), AdInitStateHolder.nf_fragment_scenes_pre_app_install);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 82), AdInitStateHolder.nf_fragment_scenes_result);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 75), AdInitStateHolder.nf_fragment_scenes_task);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 93), AdInitStateHolder.ul__layout_unlock_ad_video);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 9), AdInitStateHolder.ul__layout_unlock_red_pack_plus);
            LAYOUT_IDS_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 88), AdInitStateHolder.ul__layout_unlock_temp1);
        }
    }
}
