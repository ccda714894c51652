/*
 * Maps layout resource ids to view-binding objects for a set of camera, ad, background-change and
 * wallpaper layouts, and maps tag strings back to those layout ids. The static table layoutIds
 * turns a layout resource id into a small case number that oOOo0Oo switches on. oOOo0Oo then
 * checks the root view's tag against an expected string before constructing the matching binding.
 * The reverse lookup oo0o0oO reads the nested LayoutIdLookup map, and oO0O00o builds a fresh list
 * of further oo0o0oO instances on each call.
 */
package app.notify;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.host.main.activity.HostActivity;
import app.main.ui.camera.databinding.AdController;
import ad.layout.binding.AdItemBinding;
import app.main.ui.camera.databinding.AdViewHost;
import app.main.ui.camera.databinding.CameraAdStyle2Binding;
import app.main.ui.camera.databinding.CameraAdStyleBinding;
import app.main.ui.camera.databinding.CameraAdWaterfallStyleBinding;
import app.main.ui.camera.databinding.ChangeBgDialogImageErrorBinding;
import app.main.ui.camera.databinding.ChangeBgDialogTipsBinding;
import app.main.ui.camera.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.main.ui.camera.databinding.MagicDialogTipsBinding;
import app.main.ui.camera.databinding.PreviewViewProgressBtnBinding;
import app.main.ui.camera.databinding.ViewFingerUpDownComponentBinding;
import app.main.ui.camera.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.main.ui.camera.databinding.WallpaperSettingWithBtnDialogBinding;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

/**
 * Overrides three lookup methods and the list builder of oo0o0oO, and shares the static tables
 * below across all instances.
 */
public class LayoutBinderMapper extends oo0o0oO {

    /**
     * Case numbers run from 1 to 14 and must stay positive, because both lookup methods treat a
     * value of 0 as an unknown layout.
     */
    private static final int LAYOUT_CAMERA_AD_STYLE = 1;

    private static final int LAYOUT_CAMERA_AD_STYLE2 = 2;

    private static final int LAYOUT_CAMERA_AD_STYLE3 = 3;

    private static final int LAYOUT_CAMERA_AD_WATERFALL_STYLE = 4;

    private static final int LAYOUT_CAMERA_HOME_AD_DIALOG = 5;

    private static final int LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR = 6;

    private static final int LAYOUT_CHANGE_BG_DIALOG_TIPS = 7;

    private static final int LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG = 8;

    private static final int LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR = 9;

    private static final int LAYOUT_MAGIC_DIALOG_TIPS = 10;

    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

    private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

    private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

    private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;


    /**
     * Keyed by layout resource id, valued by the case numbers above; the initial capacity of 14
     * matches the number of entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Filled once at class initialization, so every entry exists before either lookup method
        // can read the table.
        layoutIds.put(Layouts.camera_ad_style, LAYOUT_CAMERA_AD_STYLE);
        layoutIds.put(Layouts.camera_ad_style2, LAYOUT_CAMERA_AD_STYLE2);
        layoutIds.put(Layouts.camera_ad_style3, LAYOUT_CAMERA_AD_STYLE3);
        layoutIds.put(Layouts.camera_ad_waterfall_style, LAYOUT_CAMERA_AD_WATERFALL_STYLE);
        layoutIds.put(Layouts.camera_home_ad_dialog, LAYOUT_CAMERA_HOME_AD_DIALOG);
        layoutIds.put(Layouts.change_bg_dialog_image_error, LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR);
        layoutIds.put(Layouts.change_bg_dialog_tips, LAYOUT_CHANGE_BG_DIALOG_TIPS);
        layoutIds.put(Layouts.change_bg_handle_image_ani_dialog, LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG);
        layoutIds.put(Layouts.change_bg_layout_network_error, LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR);
        layoutIds.put(Layouts.magic_dialog_tips, LAYOUT_MAGIC_DIALOG_TIPS);
        layoutIds.put(Layouts.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        layoutIds.put(Layouts.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        layoutIds.put(Layouts.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        layoutIds.put(Layouts.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
    }

    // Only verifies that the root view of a known layout carries a tag; never creates a binding.
    @Override
    public oOo0o0oO_2 o00o0O(oOOOoOO component, View[] views, int layoutId) {
        // The check runs only for a non-null, non-empty array whose layout id is in layoutIds.
        // Otherwise nothing is checked, and only the first view's tag is examined.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            // A view of a known layout that has no tag at all fails here with a RuntimeException,
            // before any tag comparison.
            if (tag == null)
                throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                }, 101));
        }
        return null;
    }

    @Override
    public List<oo0o0oO> oO0O00o() {
        // Sixteen elements are added, matching the initial capacity, and new instances are created
        // on every call rather than cached.
        ArrayList<oo0o0oO> result = new ArrayList<oo0o0oO>(16);
        result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        // The list is typed as oo0o0oO, so each added object, including this HostActivity, must be
        // assignable to that type for the method to compile.
        result.add(new HostActivity());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        result.add(new app.databinding.layout.DataBinderMapperImpl());
        return result;
    }

    @Override
    public oOo0o0oO_2 oOOo0Oo(oOOOoOO component, View view, int layoutId) {

        oOo0o0oO_2 binding = null;
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id yields 0 and
        // skips straight to returning null.
        int methodId = layoutIds.get(layoutId);
        if (methodId > 0) {
            // view is dereferenced here, so a null view throws NullPointerException for any known
            // layout id.
            Object tag = view.getTag();
            // A missing tag throws a RuntimeException before any case-specific comparison, so the
            // cases below can assume tag is non-null.
            if (tag == null)
                throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                }, 92));
            // There is no default branch, but each value from 1 to 14 has a case. Every id stored
            // in layoutIds therefore either returns a binding or throws.
            switch (methodId) {
                case LAYOUT_CAMERA_AD_STYLE: {
                    // equals is called on the expected string with the tag as its argument, so a
                    // tag of another type fails the comparison instead of throwing a
                    // ClassCastException.
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 96).equals(tag)) {
                        // A fresh builder is handed to the message helper together with the actual
                        // tag, so the exception text can report the tag that was found.
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 242, stringBuilder, tag));
                    }
                    // A new binding object is constructed on every successful call; nothing is
                    // cached per view.
                    return new CameraAdStyleBinding(component, view);
                }
                // Same pattern as the case above: the expected tag is computed by a different
                // helper, taking a byte array and an int, and compared with the view's tag.
                case LAYOUT_CAMERA_AD_STYLE2: {
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                    }, 72).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 91, stringBuilder, tag));
                    }
                    return new CameraAdStyle2Binding(component, view);
                }
                case LAYOUT_CAMERA_AD_STYLE3: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 171).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 176, stringBuilder, tag));
                    }
                    // Only this case casts component to the DataBindingComponent type, so a
                    // component of any other type throws ClassCastException here after the tag
                    // check passes.
                    return new AdItemBinding((ObserverRegistry.binding.DataBindingComponent) component, view);
                }
                case LAYOUT_CAMERA_AD_WATERFALL_STYLE: {
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                    }, 200).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 144, stringBuilder, tag));
                    }
                    return new CameraAdWaterfallStyleBinding(component, view);
                }
                // This case number yields an AdController, not a class named after the layout.
                case LAYOUT_CAMERA_HOME_AD_DIALOG: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 214).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 109, stringBuilder, tag));
                    }
                    return new AdController(component, view);
                }
                case LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 157).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The exception message here is built by decodeTag rather than buildError,
                        // with the same argument shape of bytes, int, builder and tag.
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.decodeTag(
                                new byte[]{
                                }, 22, stringBuilder, tag));
                    }
                    return new ChangeBgDialogImageErrorBinding(component, view);
                }
                case LAYOUT_CHANGE_BG_DIALOG_TIPS: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 103).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.decodeTag(
                                new byte[]{
                                }, 179, stringBuilder, tag));
                    }
                    return new ChangeBgDialogTipsBinding(component, view);
                }
                // This layout id yields an AdViewHost instance once its tag matches.
                case LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 120).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 177, stringBuilder, tag));
                    }
                    return new AdViewHost(component, view);
                }
                // Expected tag comes from the same helper used for the second case, with its own
                // byte array and int argument.
                case LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR: {
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                    }, 22).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 119, stringBuilder, tag));
                    }
                    return new ChangeBgLayoutNetworkErrorBinding(component, view);
                }
                // Mismatched tags throw IllegalArgumentException, as in every other case, so
                // callers must not pass a view inflated from a different layout.
                case LAYOUT_MAGIC_DIALOG_TIPS: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 230).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 158, stringBuilder, tag));
                    }
                    return new MagicDialogTipsBinding(component, view);
                }
                // Same tag check as the other cases; on success a PreviewViewProgressBtnBinding
                // wraps the view.
                case LAYOUT_PREVIEWVIEWPROGRESSBTN: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 139).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 51, stringBuilder, tag));
                    }
                    return new PreviewViewProgressBtnBinding(component, view);
                }
                // This case pairs the shorter helper for the expected tag with decodeTag for the
                // error message.
                case LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                    }, 223).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.decodeTag(
                                new byte[]{
                                }, 226, stringBuilder, tag));
                    }
                    return new ViewFingerUpDownComponentBinding(component, view);
                }
                // Like the previous case, the message for a wrong tag is produced by decodeTag.
                case LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 28).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.decodeTag(
                                new byte[]{
                                }, 210, stringBuilder, tag));
                    }
                    return new WallpaperAdSettingSuccessDialogBinding(component, view);
                }
                // Last case number; it must stay in step with the final entry put into layoutIds.
                case LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
                    if (!app.text.cipher.core.StringCipher.decode(new byte[]{
                    }, 245).equals(tag)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        throw new IllegalArgumentException(app.text.format.core.MessageFormatter.buildError(
                                new byte[]{
                                }, 255, stringBuilder, tag));
                    }
                    return new WallpaperSettingWithBtnDialogBinding(component, view);
                }
            }
        }
        // Reached only when methodId is 0 or below, meaning the layout id is not in layoutIds, so
        // the result is null.
        return binding;
    }

    @Override
    public int oo0o0oO(String tag) {
        // HashMap.get would also return null for a null key here; this check simply answers 0
        // without touching the map.
        if (tag == null) {
            return 0;
        }
        // Reading layoutIdsByTag first triggers initialization of the nested class, so its static
        // block has fully run before this lookup completes.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // A tag missing from the map gives a null Integer, which is turned into 0 rather than
        // unboxed.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Keyed by tag strings computed during class initialization, valued by the same layout
         * resource ids that layoutIds uses as keys.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(14);

        static {
            // Keys come from two different helpers, each taking a byte array and an int. If two
            // computed keys were equal, the later put would replace the earlier mapping.
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 53), Layouts.camera_ad_style);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 31), Layouts.camera_ad_style2);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 105), Layouts.camera_ad_style3);
            layoutIdsByTag.put(app.text.cipher.core.StringCipher.decode(new byte[]{
            }, 186), Layouts.camera_ad_waterfall_style);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 26), Layouts.camera_home_ad_dialog);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 91), Layouts.change_bg_dialog_image_error);
            layoutIdsByTag.put(app.text.cipher.core.StringCipher.decode(new byte[]{
            }, 180), Layouts.change_bg_dialog_tips);
            layoutIdsByTag.put(app.text.cipher.core.StringCipher.decode(new byte[]{
            }, 16), Layouts.change_bg_handle_image_ani_dialog);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 46), Layouts.change_bg_layout_network_error);
            // This key is computed with an int argument of 0, and the value is stored like the
            // other entries, keyed by whatever string the helper returns.
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 0), Layouts.magic_dialog_tips);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 222), Layouts.preview_view_progress_btn);
            layoutIdsByTag.put(app.text.cipher.core.StringCipher.decode(new byte[]{
            }, 143), Layouts.view_finger_up_down_component);
            layoutIdsByTag.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            }, 255), Layouts.wallpaper_ad_setting_success_dialog);
            // Final entry; after it the map holds at most 14 mappings, one per layout listed in
            // layoutIds.
            layoutIdsByTag.put(app.text.cipher.core.StringCipher.decode(new byte[]{
            }, 12), Layouts.wallpaper_setting_with_btn_dialog);
        }
    }
}
