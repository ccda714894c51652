/*
 * Keeps a static table that maps 70 layout identifiers from CameraStateListener to the indices 1
 * through 70, and uses it in getDataBinder to check the views passed in. The static initializer
 * fills the table once, when the class loads, so it is complete before any call to getDataBinder.
 * getDataBinder throws when the first view of a registered layout has no tag. In every other case
 * it returns null.
 */
package app.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import ObserverRegistry.binding.BindingComponent;
import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;
import app.text.codec.runtime.impl.TextUtil;

public class BaseScanStatusView extends BindingComponent {

    // Maps layout resource ids to their internal indices.
    public static final SparseIntArray layoutIdsByCode;

    static {
        // The capacity of 70 equals the number of entries added below, so the array should not
        // need to grow while the initializer runs.
        layoutIdsByCode = new SparseIntArray(70);
        // Indices start at 1 rather than 0. SparseIntArray.get returns 0 for an absent key, so any
        // positive result means the id is registered and 0 means it is not.
        layoutIdsByCode.put(CameraStateListener.audio_adapter_item, 1);
        layoutIdsByCode.put(CameraStateListener.audio_fragment, 2);
        layoutIdsByCode.put(CameraStateListener.cleanup_fragment_junk_detail, 3);
        layoutIdsByCode.put(CameraStateListener.cleanup_item_junk_detail_child, 4);
        layoutIdsByCode.put(CameraStateListener.cleanup_item_junk_detail_parent, 5);
        layoutIdsByCode.put(CameraStateListener.cleanupx_fragment_tools, 6);
        layoutIdsByCode.put(CameraStateListener.cleanupx_item_gallery_preview, 7);
        layoutIdsByCode.put(CameraStateListener.cleanupx_tools_item_menu, 8);
        layoutIdsByCode.put(CameraStateListener.dust_fragment, 9);
        layoutIdsByCode.put(CameraStateListener.dust_fragment_head, 10);
        layoutIdsByCode.put(CameraStateListener.layout_new_title_bar, 11);
        layoutIdsByCode.put(CameraStateListener.magnifier_fragment, 12);
        layoutIdsByCode.put(CameraStateListener.notify_adapter_item_app, 13);
        layoutIdsByCode.put(CameraStateListener.notify_adapter_item_content, 14);
        layoutIdsByCode.put(CameraStateListener.notify_dialog_permission, 15);
        layoutIdsByCode.put(CameraStateListener.notify_fragment_app, 16);
        layoutIdsByCode.put(CameraStateListener.notify_fragment_content, 17);
        layoutIdsByCode.put(CameraStateListener.notify_fragment_cover, 18);
        layoutIdsByCode.put(CameraStateListener.notify_fragment_head, 19);
        layoutIdsByCode.put(CameraStateListener.picture_magnifier_activity, 20);
        layoutIdsByCode.put(CameraStateListener.picture_magnifier_fragment, 21);
        layoutIdsByCode.put(CameraStateListener.scenes_activity_envelope_test, 22);
        layoutIdsByCode.put(CameraStateListener.scenes_activity_scenes_container, 23);
        layoutIdsByCode.put(CameraStateListener.scenes_common_include_watch_tip, 24);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_cool_down, 25);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_envelope_test, 26);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_file_menu, 27);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_junk, 28);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing, 29);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_card, 30);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_default, 31);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_news, 32);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_one_key_clean, 33);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_one_news, 34);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_report, 35);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_content_speed, 36);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_clean, 37);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_default, 38);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_envelope, 39);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_network_check, 40);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_news, 41);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_one_key_clean, 42);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_report, 43);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_header_speed, 44);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_landing_news, 45);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_network_check, 46);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_network_check_detail, 47);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_network_test, 48);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_scenes_anim, 49);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_security_check, 50);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_signal_boost, 51);
        layoutIdsByCode.put(CameraStateListener.scenes_fragment_task, 52);
        layoutIdsByCode.put(CameraStateListener.scenes_item_file_menu, 53);
        layoutIdsByCode.put(CameraStateListener.scenes_item_home_footer, 54);
        layoutIdsByCode.put(CameraStateListener.scenes_item_host_delay, 55);
        layoutIdsByCode.put(CameraStateListener.scenes_item_landing_guide, 56);
        layoutIdsByCode.put(CameraStateListener.scenes_item_landing_guide_card, 57);
        layoutIdsByCode.put(CameraStateListener.scenes_item_landing_warning, 58);
        layoutIdsByCode.put(CameraStateListener.scenes_item_menu_business, 59);
        layoutIdsByCode.put(CameraStateListener.scenes_item_menu_home, 60);
        layoutIdsByCode.put(CameraStateListener.scenes_item_menu_jump, 61);
        layoutIdsByCode.put(CameraStateListener.scenes_item_menu_title, 62);
        layoutIdsByCode.put(CameraStateListener.scenes_item_security_check, 63);
        layoutIdsByCode.put(CameraStateListener.scenes_item_task, 64);
        layoutIdsByCode.put(CameraStateListener.scenes_item_wifi_device, 65);
        layoutIdsByCode.put(CameraStateListener.scenes_item_wifi_device_detail, 66);
        layoutIdsByCode.put(CameraStateListener.scenes_layout_ap_share, 67);
        layoutIdsByCode.put(CameraStateListener.scenes_layout_header_ap, 68);
        layoutIdsByCode.put(CameraStateListener.scenes_layout_setting_per_require, 69);
        // SparseIntArray.put replaces an existing key. If two of these constants had the same
        // value, the later index would be kept and the table would hold fewer than 70 keys.
        layoutIdsByCode.put(CameraStateListener.scenes_permission_dialog, 70);
    }

    /**
     * Checks the views against the table and returns null in each path that does not throw. For
     * example, with the layoutId of CameraStateListener.dust_fragment, the lookup gives 9, which
     * is greater than 0. A missing tag on view[0] then throws, and a present tag returns null. An
     * unregistered layoutId gives 0, so the tag is never read and the method returns null.
     */
    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The root view of a known layout must carry a tag.
        if (view != null && view.length != 0 && layoutIdsByCode.get(layoutId) > 0 && view[0].getTag() == null) {
            // The conditions are tested in order and stop at the first false one. A null or empty
            // view array therefore stops the check before view[0] is read, which avoids a
            // NullPointerException or an ArrayIndexOutOfBoundsException. The exception message
            // comes from TextUtil.StringDecryptor.decode, called with the byte array and the value
            // 70. That call runs only when the check fails, so calls that pass do no decoding.
            throw new RuntimeException(TextUtil.StringDecryptor.decode(new byte[]{77, 70, 107,
                    56, 83, 50, 115, 71, 99, 119, 66, 48, 86, 68, 120, 100, 75, 48, 53, 117, 68, 121, 57, 98, 79, 108,
                    48, 61, 10}, 70));
        }
        // The method returns null for a registered layout with a tagged root view, for an
        // unregistered layout, and for a null or empty view array. Callers must handle a null
        // result in each of these cases.
        return null;
    }
}
