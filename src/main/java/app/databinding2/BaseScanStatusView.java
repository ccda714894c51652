/*
 * Turns a layout resource id and an inflated root view into a typed ViewDataBinding for the
 * androidx data binding runtime. A static table gives each layout id a small internal code from 1
 * to 70. getDataBinder looks up the code and reads the view's tag. For codes 1 to 50 it checks
 * that tag against the value expected for the code and builds the matching binding class itself;
 * codes 51 to 70 go to the abstract createComponent that a subclass supplies. getLayoutId works
 * the other way, from a string key to a layout id, through the separate map in KeyLookup. Both
 * tables are static, so all instances and subclasses share them, and the code table is filled once
 * at class initialisation, before any lookup can run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;
import app.databinding2.ObserverRegistry.Layout01BindingImpl;
import app.databinding2.ObserverRegistry.Layout02BindingImpl;
import app.databinding2.ObserverRegistry.Layout03BindingImpl;
import app.databinding2.ObserverRegistry.Layout04BindingImpl;
import app.databinding2.ObserverRegistry.Layout05BindingImpl;
import app.databinding2.ObserverRegistry.Layout06BindingImpl;
import app.databinding2.ObserverRegistry.Layout07BindingImpl;
import app.databinding2.ObserverRegistry.Layout08BindingImpl;
import app.databinding2.ObserverRegistry.Layout09BindingImpl;
import app.databinding2.ObserverRegistry.Layout10BindingImpl;
import app.databinding2.ObserverRegistry.Layout11BindingImpl;
import app.databinding2.ObserverRegistry.Layout12BindingImpl;
import app.databinding2.ObserverRegistry.Layout13BindingImpl;
import app.databinding2.ObserverRegistry.Layout14BindingImpl;
import app.databinding2.ObserverRegistry.Layout15BindingImpl;
import app.databinding2.ObserverRegistry.Layout16BindingImpl;
import app.databinding2.ObserverRegistry.Layout17BindingImpl;
import app.databinding2.ObserverRegistry.Layout18BindingImpl;
import app.databinding2.ObserverRegistry.Layout19BindingImpl;
import app.databinding2.ObserverRegistry.Layout20BindingImpl;
import app.databinding2.ObserverRegistry.Layout21BindingImpl;
import app.databinding2.ObserverRegistry.Layout22BindingImpl;
import app.databinding2.ObserverRegistry.Layout23BindingImpl;
import app.databinding2.ObserverRegistry.Layout24BindingImpl;
import app.databinding2.ObserverRegistry.Layout25BindingImpl;
import app.databinding2.ObserverRegistry.Layout26BindingImpl;
import app.databinding2.ObserverRegistry.Layout27BindingImpl;
import app.databinding2.ObserverRegistry.Layout28BindingImpl;
import app.databinding2.ObserverRegistry.Layout29BindingImpl;
import app.databinding2.ObserverRegistry.Layout30BindingImpl;
import app.databinding2.ObserverRegistry.Layout31BindingImpl;
import app.databinding2.ObserverRegistry.Layout32BindingImpl;
import app.databinding2.ObserverRegistry.Layout33BindingImpl;
import app.databinding2.ObserverRegistry.Layout34BindingImpl;
import app.databinding2.ObserverRegistry.Layout35BindingImpl;
import app.databinding2.ObserverRegistry.Layout36BindingImpl;
import app.databinding2.ObserverRegistry.Layout37BindingImpl;
import app.databinding2.ObserverRegistry.Layout38BindingImpl;
import app.databinding2.ObserverRegistry.Layout39BindingImpl;
import app.databinding2.ObserverRegistry.Layout40BindingImpl;
import app.databinding2.ObserverRegistry.Layout41BindingImpl;
import app.databinding2.ObserverRegistry.Layout42BindingImpl;
import app.databinding2.ObserverRegistry.Layout43BindingImpl;
import app.databinding2.ObserverRegistry.Layout44BindingImpl;
import app.databinding2.ObserverRegistry.Layout45BindingImpl;
import app.databinding2.ObserverRegistry.Layout46BindingImpl;
import app.databinding2.ObserverRegistry.Layout47BindingImpl;
import app.databinding2.ObserverRegistry.Layout48BindingImpl;
import app.databinding2.ObserverRegistry.Layout49BindingImpl;
import app.databinding2.ObserverRegistry.Layout50BindingImpl;
import app.strings.messages.codec.MessageStrings;
import app.strings.tags.codec.TagStrings;

import app.util.text.codec.core.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends DataBinderMapper, the hook the data binding runtime calls to create bindings. Because it
 * is abstract, it is usable only through a subclass that implements createComponent for the codes
 * above 50. The only fields shown are static, so lookups depend on the shared tables and not on
 * any state of the instance.
 */
public abstract class BaseScanStatusView extends DataBinderMapper {

    // maps a layout id to its internal binding code.
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(70);

    // The layouts' codes, in the layouts' name order as the data binding compiler numbers them.
    static {
        // Codes start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as not found, so a layout given code 0 here would never be bound.
        layoutIdsByCode.put(Layout.audio_adapter_item, 1);
        // If two Layout constants held the same value, the later put would overwrite the earlier
        // one, and only the later code would remain for that id.
        layoutIdsByCode.put(Layout.audio_fragment, 2);
        // SparseIntArray keeps its keys sorted and searches them by bisection, so lookup cost does
        // not depend on the order of these puts. The order only decides which code each layout
        // receives.
        layoutIdsByCode.put(Layout.cleanup_fragment_junk_detail, 3);
        layoutIdsByCode.put(Layout.cleanup_item_junk_detail_child, 4);
        layoutIdsByCode.put(Layout.cleanup_item_junk_detail_parent, 5);
        layoutIdsByCode.put(Layout.cleanupx_fragment_tools, 6);
        layoutIdsByCode.put(Layout.cleanupx_item_gallery_preview, 7);
        layoutIdsByCode.put(Layout.cleanupx_tools_item_menu, 8);
        layoutIdsByCode.put(Layout.dust_fragment, 9);
        layoutIdsByCode.put(Layout.dust_fragment_head, 10);
        layoutIdsByCode.put(Layout.layout_new_title_bar, 11);
        layoutIdsByCode.put(Layout.magnifier_fragment, 12);
        layoutIdsByCode.put(Layout.notify_adapter_item_app, 13);
        layoutIdsByCode.put(Layout.notify_adapter_item_content, 14);
        layoutIdsByCode.put(Layout.notify_dialog_permission, 15);
        layoutIdsByCode.put(Layout.notify_fragment_app, 16);
        layoutIdsByCode.put(Layout.notify_fragment_content, 17);
        layoutIdsByCode.put(Layout.notify_fragment_cover, 18);
        layoutIdsByCode.put(Layout.notify_fragment_head, 19);
        layoutIdsByCode.put(Layout.picture_magnifier_activity, 20);
        layoutIdsByCode.put(Layout.picture_magnifier_fragment, 21);
        layoutIdsByCode.put(Layout.scenes_activity_envelope_test, 22);
        layoutIdsByCode.put(Layout.scenes_activity_scenes_container, 23);
        layoutIdsByCode.put(Layout.scenes_common_include_watch_tip, 24);
        layoutIdsByCode.put(Layout.scenes_fragment_cool_down, 25);
        layoutIdsByCode.put(Layout.scenes_fragment_envelope_test, 26);
        layoutIdsByCode.put(Layout.scenes_fragment_file_menu, 27);
        layoutIdsByCode.put(Layout.scenes_fragment_junk, 28);
        layoutIdsByCode.put(Layout.scenes_fragment_landing, 29);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_card, 30);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_default, 31);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_news, 32);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_one_key_clean, 33);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_one_news, 34);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_report, 35);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_content_speed, 36);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_clean, 37);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_default, 38);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_envelope, 39);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_network_check, 40);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_news, 41);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_one_key_clean, 42);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_report, 43);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_header_speed, 44);
        layoutIdsByCode.put(Layout.scenes_fragment_landing_news, 45);
        layoutIdsByCode.put(Layout.scenes_fragment_network_check, 46);
        layoutIdsByCode.put(Layout.scenes_fragment_network_check_detail, 47);
        layoutIdsByCode.put(Layout.scenes_fragment_network_test, 48);
        layoutIdsByCode.put(Layout.scenes_fragment_scenes_anim, 49);
        // Code 50 is the last one built by this class: (50 - 1) / 50 is 0, so it stays in the
        // first group.
        layoutIdsByCode.put(Layout.scenes_fragment_security_check, 50);
        // Code 51 is the first that goes to createComponent: (51 - 1) / 50 is 1.
        layoutIdsByCode.put(Layout.scenes_fragment_signal_boost, 51);
        layoutIdsByCode.put(Layout.scenes_fragment_task, 52);
        layoutIdsByCode.put(Layout.scenes_item_file_menu, 53);
        layoutIdsByCode.put(Layout.scenes_item_home_footer, 54);
        layoutIdsByCode.put(Layout.scenes_item_host_delay, 55);
        layoutIdsByCode.put(Layout.scenes_item_landing_guide, 56);
        layoutIdsByCode.put(Layout.scenes_item_landing_guide_card, 57);
        layoutIdsByCode.put(Layout.scenes_item_landing_warning, 58);
        layoutIdsByCode.put(Layout.scenes_item_menu_business, 59);
        layoutIdsByCode.put(Layout.scenes_item_menu_home, 60);
        layoutIdsByCode.put(Layout.scenes_item_menu_jump, 61);
        layoutIdsByCode.put(Layout.scenes_item_menu_title, 62);
        layoutIdsByCode.put(Layout.scenes_item_security_check, 63);
        layoutIdsByCode.put(Layout.scenes_item_task, 64);
        layoutIdsByCode.put(Layout.scenes_item_wifi_device, 65);
        layoutIdsByCode.put(Layout.scenes_item_wifi_device_detail, 66);
        layoutIdsByCode.put(Layout.scenes_layout_ap_share, 67);
        layoutIdsByCode.put(Layout.scenes_layout_header_ap, 68);
        layoutIdsByCode.put(Layout.scenes_layout_setting_per_require, 69);
        // Code 70 is the highest: (70 - 1) / 50 is 1, so it also goes to createComponent. A code
        // above 100 would give group 2, which neither branch of getDataBinder handles, so such a
        // layout would get a null result.
        layoutIdsByCode.put(Layout.scenes_permission_dialog, 70);
    }

    // Makes the bindings of codes 51 to 70 (ComponentFactory).
    public abstract ViewDataBinding createComponent(DataBindingComponent component, View view, int layoutId, Object tag);

    /**
     * Returns null when the layout id is not in the table and throws when the view has no tag or a
     * non-matching tag. Otherwise it returns a binding for the view. For codes 1 to 50, each call
     * builds a new binding object; nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // check if layout id it is present or not
        int code = layoutIdsByCode.get(layoutId);
        // A missing layout id yields 0 from SparseIntArray.get, so this test sends unknown ids
        // straight to the final return null, and the view's tag is never read for them.
        if (code > 0) {
            // The tag is read once here and used by both groups, so codes above 50 also pass the
            // null check below before createComponent sees the tag.
            Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched against any expected value, so it fails
                // here with a RuntimeException before reaching any case. The message text comes
                // from StringDecoder.decode.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
            }
            // codes come in groups of 50; the second group is handled by createComponent.
            int group = (code - 1) / 50;
            // Codes 1 to 50 are resolved in this class. For example, code 37 gives (37 - 1) / 50 =
            // 0 and is built by case 37 below.
            if (group == 0) {
                // Declared without a value. Each case assigns it, or the default does, before the
                // single return after the switch.
                ViewDataBinding binding;
                // Every case has the same shape: compare the expected value with the view's tag,
                // throw on a mismatch, and otherwise construct the binding class whose number
                // equals the case. Case n always builds LayoutNNBindingImpl, so the codes in the
                // static block and the numbering of these classes must stay in step.
                switch (code) {
                    case 1:
                        // The decoded expected value is the receiver of equals, and the tag is
                        // only its argument. The tag, already known to be non-null, is therefore
                        // never cast, and only an object the expected value accepts as equal gets
                        // past this test.
                        if (!TagStrings.decode(new byte[]{}, 85).equals(tag)) {
                            // The StringBuilder is created only on the failure path. It is handed
                            // to MessageStrings together with the offending tag, and
                            // MessageStrings returns the exception message.
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 108, builder, tag);
                            // An IllegalArgumentException here means the layout id was known but
                            // the view's tag did not match it. This differs from the
                            // RuntimeException above, which is thrown for a missing tag.
                            throw new IllegalArgumentException(s);
                        }
                        // The binding is built directly from the caller's component and view. The
                        // tag plays no further part once it has passed the check.
                        binding = new Layout01BindingImpl(bindingComponent, view);
                        // Each break matters. Without it, control would fall into the next case,
                        // run that case's check against the same tag, and then either throw or
                        // overwrite binding with a different class.
                        break;
                    case 2:
                        // Cases take their expected value from either TagStrings or StringDecoder
                        // and build their message with either formatWithTag or concatWithTag.
                        // Either way, a case runs a match check and throws
                        // IllegalArgumentException on failure.
                        if (!StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 106, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout02BindingImpl(bindingComponent, view);
                        break;
                    case 3:
                        if (!TagStrings.decode(new byte[]{}, 21).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 106, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout03BindingImpl(bindingComponent, view);
                        break;
                    case 4:
                        if (!StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 245, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout04BindingImpl(bindingComponent, view);
                        break;
                    case 5:
                        if (!StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 228, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout05BindingImpl(bindingComponent, view);
                        break;
                    case 6:
                        if (!TagStrings.decode(new byte[]{}, 173).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 115, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout06BindingImpl(bindingComponent, view);
                        break;
                    case 7:
                        if (!TagStrings.decode(new byte[]{}, 203).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 230, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout07BindingImpl(bindingComponent, view);
                        break;
                    case 8:
                        if (!TagStrings.decode(new byte[]{}, 209).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 120, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout08BindingImpl(bindingComponent, view);
                        break;
                    case 9:
                        if (!StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 246, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout09BindingImpl(bindingComponent, view);
                        break;
                    case 10:
                        if (!TagStrings.decode(new byte[]{}, 65).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 168, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout10BindingImpl(bindingComponent, view);
                        break;
                    case 11:
                        if (!StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 71, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout11BindingImpl(bindingComponent, view);
                        break;
                    case 12:
                        if (!TagStrings.decode(new byte[]{}, 90).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 64, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout12BindingImpl(bindingComponent, view);
                        break;
                    case 13:
                        if (!TagStrings.decode(new byte[]{}, 77).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 146, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout13BindingImpl(bindingComponent, view);
                        break;
                    case 14:
                        if (!TagStrings.decode(new byte[]{}, 86).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 221, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout14BindingImpl(bindingComponent, view);
                        break;
                    case 15:
                        if (!TagStrings.decode(new byte[]{}, 136).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 206, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout15BindingImpl(bindingComponent, view);
                        break;
                    case 16:
                        if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 151, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout16BindingImpl(bindingComponent, view);
                        break;
                    case 17:
                        if (!TagStrings.decode(new byte[]{}, 18).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 157, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout17BindingImpl(bindingComponent, view);
                        break;
                    case 18:
                        if (!TagStrings.decode(new byte[]{}, 180).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 9, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout18BindingImpl(bindingComponent, view);
                        break;
                    case 19:
                        if (!TagStrings.decode(new byte[]{}, 37).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 160, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout19BindingImpl(bindingComponent, view);
                        break;
                    case 20:
                        if (!TagStrings.decode(new byte[]{}, 22).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 222, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout20BindingImpl(bindingComponent, view);
                        break;
                    case 21:
                        if (!TagStrings.decode(new byte[]{}, 224).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 229, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout21BindingImpl(bindingComponent, view);
                        break;
                    case 22:
                        if (!TagStrings.decode(new byte[]{}, 53).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 183, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout22BindingImpl(bindingComponent, view);
                        break;
                    case 23:
                        if (!StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 163, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout23BindingImpl(bindingComponent, view);
                        break;
                    case 24:
                        if (!TagStrings.decode(new byte[]{}, 233).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 121, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout24BindingImpl(bindingComponent, view);
                        break;
                    case 25:
                        if (!TagStrings.decode(new byte[]{}, 120).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 40, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout25BindingImpl(bindingComponent, view);
                        break;
                    case 26:
                        if (!TagStrings.decode(new byte[]{}, 233).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 119, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout26BindingImpl(bindingComponent, view);
                        break;
                    case 27:
                        if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 74, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout27BindingImpl(bindingComponent, view);
                        break;
                    case 28:
                        if (!StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 31, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout28BindingImpl(bindingComponent, view);
                        break;
                    case 29:
                        if (!StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 144, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout29BindingImpl(bindingComponent, view);
                        break;
                    case 30:
                        if (!TagStrings.decode(new byte[]{}, 121).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 234, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout30BindingImpl(bindingComponent, view);
                        break;
                    case 31:
                        if (!TagStrings.decode(new byte[]{}, 118).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 164, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout31BindingImpl(bindingComponent, view);
                        break;
                    case 32:
                        if (!StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 56, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout32BindingImpl(bindingComponent, view);
                        break;
                    case 33:
                        if (!TagStrings.decode(new byte[]{}, 147).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 17, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout33BindingImpl(bindingComponent, view);
                        break;
                    case 34:
                        if (!StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 68, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout34BindingImpl(bindingComponent, view);
                        break;
                    case 35:
                        if (!StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 102, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout35BindingImpl(bindingComponent, view);
                        break;
                    case 36:
                        if (!TagStrings.decode(new byte[]{}, 132).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 229, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout36BindingImpl(bindingComponent, view);
                        break;
                    case 37:
                        if (!TagStrings.decode(new byte[]{}, 250).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 168, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout37BindingImpl(bindingComponent, view);
                        break;
                    case 38:
                        if (!TagStrings.decode(new byte[]{}, 58).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 27, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout38BindingImpl(bindingComponent, view);
                        break;
                    case 39:
                        if (!TagStrings.decode(new byte[]{}, 34).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 19, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout39BindingImpl(bindingComponent, view);
                        break;
                    case 40:
                        if (!TagStrings.decode(new byte[]{}, 182).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 135, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout40BindingImpl(bindingComponent, view);
                        break;
                    case 41:
                        if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 75, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout41BindingImpl(bindingComponent, view);
                        break;
                    case 42:
                        if (!TagStrings.decode(new byte[]{}, 103).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 68, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout42BindingImpl(bindingComponent, view);
                        break;
                    case 43:
                        if (!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 102, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout43BindingImpl(bindingComponent, view);
                        break;
                    case 44:
                        if (!TagStrings.decode(new byte[]{}, 43).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 44, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout44BindingImpl(bindingComponent, view);
                        break;
                    case 45:
                        if (!StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 186, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout45BindingImpl(bindingComponent, view);
                        break;
                    case 46:
                        if (!StringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 201, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout46BindingImpl(bindingComponent, view);
                        break;
                    case 47:
                        if (!TagStrings.decode(new byte[]{}, 57).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 233, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout47BindingImpl(bindingComponent, view);
                        break;
                    case 48:
                        if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 235, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout48BindingImpl(bindingComponent, view);
                        break;
                    case 49:
                        if (!StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 24, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout49BindingImpl(bindingComponent, view);
                        break;
                    // Case 50 is the last case in this switch. Codes 51 and above never reach it,
                    // because group 0 covers only codes 1 to 50.
                    case 50:
                        if (!StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 61, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout50BindingImpl(bindingComponent, view);
                        break;
                    // Codes 1 to 50 each have their own case. This branch gives binding a value on
                    // every path, as Java's definite-assignment rule requires before the return
                    // below.
                    default:
                        binding = null;
                        break;
                }
                // For the codes in the table this is never null: each matching case either throws
                // or assigns a newly built binding.
                return binding;
            }
            // Codes 51 to 70 land here. For example, code 63 gives (63 - 1) / 50 = 1.
            if (group == 1) {
                // The internal code, not the original layout id, is passed in the layoutId
                // position, so a subclass's createComponent has to switch on codes 51 to 70. The
                // tag it receives is known to be non-null. This class does no matching of tag
                // values for these codes, so any such check lies with createComponent.
                return createComponent(bindingComponent, view, code, tag);
            }
        }
        // Reached for layout ids missing from the table and for any code whose group is neither 0
        // nor 1.
        return null;
    }

    /**
     * Maps a string key to a layout id through KeyLookup.idsByKey. It uses 0 as the not-found
     * value, the same way the code table uses 0 for a missing entry.
     */
    @Override
    public int getLayoutId(String key) {
        // A null key returns 0 before any lookup. HashMap would accept null as a key, so this
        // check fixes the answer for null regardless of what the map holds.
        if (key == null) {
            return 0;
        }
        // get returns null for an absent key. The result is kept boxed so that case can be
        // detected before unboxing.
        Integer generatedId = KeyLookup.idsByKey.get(key);
        // Unboxing a null Integer would throw NullPointerException, so the null test has to come
        // first. A key mapped to 0 and an absent key both give the caller 0.
        return generatedId == null ? 0 : generatedId;
    }

    /**
     * Keeps the key table in a nested static class, so the map is created only when KeyLookup is
     * first used, such as on the first getLayoutId call with a non-null key.
     */
    public static class KeyLookup {

        /**
         * The initial capacity of 70 matches the number of layouts in the code table. None of the
         * methods shown put entries here, so its contents come from code outside this class. As a
         * plain HashMap, it gives no guarantee for a read in getLayoutId that overlaps a write
         * from another thread.
         */
        public static final HashMap<String, Integer> idsByKey = new HashMap<>(70);
    }

}
