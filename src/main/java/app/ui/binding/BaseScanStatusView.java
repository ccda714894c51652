/*
 * Keeps two static tables of layout resource ids. The first is an int-keyed SparseIntArray on the
 * outer class. The second is a String-keyed HashMap in the nested KeyLookup class, filled by a
 * single static block. Each key string is built during class initialization by passing a byte
 * array and an int to one of two decoding routines, then paired with a constant from Layout. Both
 * tables are public and writable, so callers read them directly. The map's entries exist only once
 * KeyLookup has been initialized, which Java does on the first access to that class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import java.util.HashMap;
import core.text.StringCodec;
import app.databinding2.Layout;

/**
 * Adds no instance fields or methods of its own. Its content is the two static tables, one
 * declared directly here and one inside the nested class.
 */
public class BaseScanStatusView extends oOOOOoO0.oOo0o0oO.oo0o0oO {

    /**
     * Int-to-int table created with room for 70 mappings. SparseIntArray keeps keys and values as
     * primitive ints in sorted arrays, so lookups avoid boxing and use binary search. The final
     * modifier only fixes the reference; the contents stay writable by any caller.
     */
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(70);

    /**
     * Static nested class, so its map is built on the first access to KeyLookup rather than when
     * the outer class loads. Java runs the static block once, under the class initialization lock,
     * before any read of idsByKey can see the map.
     */
    public static class KeyLookup {
        // Layout keys (decoded at class load) mapped to their layout resource ids.
        public static final HashMap<String, Integer> idsByKey = new HashMap<>(70);

        static {
            // Each entry pairs a decoded key with a Layout constant. If two decoded keys are
            // equal, HashMap.put replaces the earlier value, so the layout id from the later call
            // is the one kept and the order of these calls matters.
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 24), Layout.audio_adapter_item);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 18), Layout.audio_fragment);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 156), Layout.cleanup_fragment_junk_detail);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 112), Layout.cleanup_item_junk_detail_child);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 238), Layout.cleanup_item_junk_detail_parent);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 75), Layout.cleanupx_fragment_tools);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 25), Layout.cleanupx_item_gallery_preview);
            // From here the entries switch between two decoding routines that take the same
            // arguments, a byte array and an int. The map stores only the resulting string, so
            // which routine produced a key does not affect lookups later.
            idsByKey.put(StringCodec.decode(new byte[]{}, 91), Layout.cleanupx_tools_item_menu);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 239), Layout.dust_fragment);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 217), Layout.dust_fragment_head);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 188), Layout.layout_new_title_bar);
            idsByKey.put(StringCodec.decode(new byte[]{}, 64), Layout.magnifier_fragment);
            idsByKey.put(StringCodec.decode(new byte[]{}, 9), Layout.notify_adapter_item_app);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 51), Layout.notify_adapter_item_content);
            idsByKey.put(StringCodec.decode(new byte[]{}, 207), Layout.notify_dialog_permission);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 96), Layout.notify_fragment_app);
            idsByKey.put(StringCodec.decode(new byte[]{}, 44), Layout.notify_fragment_content);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 174), Layout.notify_fragment_cover);
            idsByKey.put(StringCodec.decode(new byte[]{}, 149), Layout.notify_fragment_head);
            idsByKey.put(StringCodec.decode(new byte[]{}, 193), Layout.picture_magnifier_activity);
            idsByKey.put(StringCodec.decode(new byte[]{}, 223), Layout.picture_magnifier_fragment);
            idsByKey.put(StringCodec.decode(new byte[]{}, 153), Layout.scenes_activity_envelope_test);
            idsByKey.put(StringCodec.decode(new byte[]{}, 33), Layout.scenes_activity_scenes_container);
            idsByKey.put(StringCodec.decode(new byte[]{}, 141), Layout.scenes_common_include_watch_tip);
            idsByKey.put(StringCodec.decode(new byte[]{}, 238), Layout.scenes_fragment_cool_down);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 204), Layout.scenes_fragment_envelope_test);
            idsByKey.put(StringCodec.decode(new byte[]{}, 205), Layout.scenes_fragment_file_menu);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 111), Layout.scenes_fragment_junk);
            idsByKey.put(StringCodec.decode(new byte[]{}, 201), Layout.scenes_fragment_landing);
            idsByKey.put(StringCodec.decode(new byte[]{}, 24), Layout.scenes_fragment_landing_content_card);
            idsByKey.put(StringCodec.decode(new byte[]{}, 163), Layout.scenes_fragment_landing_content_default);
            idsByKey.put(StringCodec.decode(new byte[]{}, 202), Layout.scenes_fragment_landing_content_news);
            idsByKey.put(StringCodec.decode(new byte[]{}, 250), Layout.scenes_fragment_landing_content_one_key_clean);
            idsByKey.put(StringCodec.decode(new byte[]{}, 197), Layout.scenes_fragment_landing_content_one_news);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 124), Layout.scenes_fragment_landing_content_report);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 149), Layout.scenes_fragment_landing_content_speed);
            idsByKey.put(StringCodec.decode(new byte[]{}, 226), Layout.scenes_fragment_landing_header_clean);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 48), Layout.scenes_fragment_landing_header_default);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 218), Layout.scenes_fragment_landing_header_envelope);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 13), Layout.scenes_fragment_landing_header_network_check);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 46), Layout.scenes_fragment_landing_header_news);
            idsByKey.put(StringCodec.decode(new byte[]{}, 178), Layout.scenes_fragment_landing_header_one_key_clean);
            idsByKey.put(StringCodec.decode(new byte[]{}, 110), Layout.scenes_fragment_landing_header_report);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 223), Layout.scenes_fragment_landing_header_speed);
            idsByKey.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 49), Layout.scenes_fragment_landing_news);
            idsByKey.put(StringCodec.decode(new byte[]{}, 84), Layout.scenes_fragment_network_check);
            idsByKey.put(StringCodec.decode(new byte[]{}, 227), Layout.scenes_fragment_network_check_detail);
            idsByKey.put(StringCodec.decode(new byte[]{}, 232), Layout.scenes_fragment_network_test);
            idsByKey.put(StringCodec.decode(new byte[]{}, 159), Layout.scenes_fragment_scenes_anim);
            idsByKey.put(StringCodec.decode(new byte[]{}, 186), Layout.scenes_fragment_security_check);
            // Local alias for the same map object, not a copy, so the puts that follow still fill
            // idsByKey.
            HashMap<String, Integer> ids = idsByKey;
            ids.put(StringCodec.decode(new byte[]{}, 13), Layout.scenes_fragment_signal_boost);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 182), Layout.scenes_fragment_task);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 66), Layout.scenes_item_file_menu);
            ids.put(StringCodec.decode(new byte[]{}, 136), Layout.scenes_item_home_footer);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 218), Layout.scenes_item_host_delay);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 125), Layout.scenes_item_landing_guide);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 100), Layout.scenes_item_landing_guide_card);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 181), Layout.scenes_item_landing_warning);
            ids.put(StringCodec.decode(new byte[]{}, 194), Layout.scenes_item_menu_business);
            ids.put(StringCodec.decode(new byte[]{}, 177), Layout.scenes_item_menu_home);
            ids.put(StringCodec.decode(new byte[]{}, 141), Layout.scenes_item_menu_jump);
            ids.put(StringCodec.decode(new byte[]{}, 253), Layout.scenes_item_menu_title);
            ids.put(StringCodec.decode(new byte[]{}, 61), Layout.scenes_item_security_check);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 217), Layout.scenes_item_task);
            ids.put(StringCodec.decode(new byte[]{}, 95), Layout.scenes_item_wifi_device);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 33), Layout.scenes_item_wifi_device_detail);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 67), Layout.scenes_layout_ap_share);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 95), Layout.scenes_layout_header_ap);
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 129), Layout.scenes_layout_setting_per_require);
            // Last of 70 put calls, 50 made before the alias and 20 through it. With an initial
            // capacity of 70, HashMap rounds its table up to 128 buckets with a resize threshold
            // of 96 under the default 0.75 load factor. Filling it here therefore triggers no
            // rehash.
            ids.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 245), Layout.scenes_permission_dialog);
        }
    }
}
