/*
 * Resolves layout resource ids to generated binding objects for the 27 layouts listed here, and
 * supplies a list of further mapper objects. A static SparseIntArray turns each layout resource id
 * into a code from 1 to 27. The single-view binding method switches on that code and checks that
 * the root view's tag equals the string expected for that layout. Only then does it build the
 * matching binding from the given component and view. TagLayoutMap goes the other way, from a tag
 * string to a layout resource id, and backs the tag lookup method. Both tables are filled in
 * static initializers, so they are complete before any instance method can run.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.lib.databinding.impl.AdRenderBannerNativeBinding;
import app.common.lib.databinding.impl.DialogAwardBinding;
import app.common.lib.databinding.impl.DialogAwardDoubleRedPacketBinding;
import app.common.lib.databinding.impl.DialogAwardRedPacketBinding;
import app.common.lib.databinding.impl.DialogCardReissueBinding;
import app.common.lib.databinding.impl.DialogMoneyTaskBinding;
import app.common.lib.databinding.impl.DialogMoreGoldBinding;
import app.common.lib.databinding.impl.DialogRedPacketBinding;
import app.common.lib.databinding.impl.DialogUnRedPacketBinding;
import app.common.lib.databinding.impl.DialogWithdrawCashBinding;
import app.common.lib.databinding.impl.FragmentCornucopiaRuleDialogBinding;
import app.common.lib.databinding.impl.FragmentDialSucDialogBinding;
import app.common.lib.databinding.impl.FragmentGameGuideDialogBinding;
import app.common.lib.databinding.impl.FragmentGiftBigDialogBinding;
import app.common.lib.databinding.impl.FragmentHeaderBinding;
import app.common.lib.databinding.impl.FragmentLoadingDialogBinding;
import app.common.lib.databinding.impl.FragmentLotteryRedPacketBinding;
import app.common.lib.databinding.impl.FragmentLotteryRedPacketSucBinding;
import app.common.lib.databinding.impl.FragmentOpenRedPacketBinding;
import app.common.lib.databinding.impl.FragmentPhraseWrongTipsDialogBinding;
import app.common.lib.databinding.impl.FragmentStageDialogBinding;
import app.common.lib.databinding.impl.FragmentIntroGuideDialogBinding;
import app.common.lib.databinding.impl.FragmentCashProgressBinding;
import app.common.lib.databinding.impl.FragmentRenderInnerNativeBinding;
import app.common.lib.databinding.impl.ViewDialogPageTemplateBinding;
import app.common.lib.databinding.impl.ViewToolbarBinding;
import app.common.lib.databinding.impl.ViewUserWalletBinding;
import app.text.format.runtime.AdUtils;
import app.util.text.codec.core.StringDecoder;
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;
import app.cleanup.binding2.LayoutIds;

/**
 * Extends oo0o0oO and overrides four of its methods: an array-of-views binder, a list of further
 * mappers, a tag-to-layout lookup and a single-view binder. The first three depend on the static
 * tables defined below.
 */
public class DataBinderMapperImpl extends oo0o0oO {

    /**
     * Codes used as case labels in oOOo0Oo. Each value must equal the literal stored for the same
     * layout in the static block below, and it must stay above zero. SparseIntArray.get returns 0
     * for a missing key, and 0 is read as an unknown layout.
     */
    private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

    private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

    private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

    private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

    private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    /**
     * Highest code. The count of 27 matches the initial capacities given to layoutIdToCode and
     * TagLayoutMap.tagToLayoutId, though both containers grow if more entries are added.
     */
    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    // Maps a layout resource id to the internal code used by the binder switch
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(27);


    static {
        // Literal codes are used here rather than the named constants, so adding or renumbering a
        // layout means editing both the constant and this put. For example, the banner layout id
        // maps to 1, which the switch reads as LAYOUT_LIBCOMMONADRENDERBANNERNATIVE. A later put
        // with the same resource id would replace the earlier code.
        layoutIdToCode.put(LayoutIds.libcommon_ad_render_banner_native, 1);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_award, 2);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_award_double_red_packet, 3);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_award_red_packet, 4);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_card_reissue, 5);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_money_task, 6);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_more_gold, 7);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_red_packet, 8);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_un_red_packet, 9);
        layoutIdToCode.put(LayoutIds.libcommon_dialog_withdraw_cash, 10);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, 11);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_dial_suc_dialog, 12);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_game_guide_dialog, 13);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_gift_big_dialog, 14);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_header, 15);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_loading_dialog, 16);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_lottery_red_packet, 17);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, 18);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_open_red_packet, 19);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, 20);
        layoutIdToCode.put(LayoutIds.libcommon_fragment_stage_dialolg, 21);
        layoutIdToCode.put(LayoutIds.libcommon_intro_guide_dialog, 22);
        layoutIdToCode.put(LayoutIds.libcommon_layout_cash_progress, 23);
        layoutIdToCode.put(LayoutIds.libcommon_render_inner_native, 24);
        layoutIdToCode.put(LayoutIds.libcommon_view_dialog_page_template, 25);
        layoutIdToCode.put(LayoutIds.libcommon_view_toolbar, 26);
        // Last entry, code 27. Any code added after it also needs a case in oOOo0Oo, or that
        // layout falls through to the final null return there.
        layoutIdToCode.put(LayoutIds.libcommon_view_user_wallet, 27);
    }

    /**
     * Array form of binding. Only views[0] is examined. For a layout id known to layoutIdToCode
     * whose first view has no tag, it throws a RuntimeException whose message comes from
     * oO0O00o.oO0oOO00.
     */
    @Override
    public oOo0o0oO_2 o00o0O(oOOOoOO component, View[] views, int layoutId) {
        // The null and length test comes first so that views[0] is never read from a null or empty
        // array. Either case returns null before any lookup.
        if(views == null || views.length == 0) return null;
        // An unknown layout id yields 0 from SparseIntArray.get, which skips the tag check below,
        // so an untagged view is tolerated for layouts this class does not map.
        int code = layoutIdToCode.get(layoutId);
        // A known layout whose root view carries no tag cannot be bound
        if(code > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{}, 28));
        }
        return null;
    }

    /**
     * Builds a new list of 14 new mapper instances on every call, so each caller gets its own
     * objects. The capacity of 14 equals the number of adds below, and elements appear in the
     * order they are added.
     */
    @Override
    public List<oo0o0oO> oO0O00o() {
        // The raw ArrayList is returned as List<oo0o0oO>, so the element types of the adds below
        // are not checked by the compiler.
        ArrayList result = new ArrayList(14);
        // The first entry comes from the oOOOOoO0 package tree; the rest are app and ad mappers,
        // each created with a no-argument constructor.
        result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
        result.add(new app.item.list.ItemBinderProvider());
        result.add(new app.game.ui.page.main.GameMainBinder());
        result.add(new app.game.ui.page.detail.GameDetailBinder());
        result.add(new app.game.ui.extra.ExtraBinderProvider());
        result.add(new app.common.lib.widget.WidgetBinderMapper());
        result.add(new app.account.session.CoreBindingMapper());
        result.add(new ad.nativeview.binding.AdDataBinderMapper());
        result.add(new app.databinding.AdBinderMapper());
        result.add(new app.lifecycle2.OpenDataBinderMapper());
        result.add(new app.feature.extra.binding.ExtraBinderMapper());
        result.add(new app.feature.host.main.HostBinderMapper());
        result.add(new app.feature.host.tab.TabBinderMapper());
        // Last of the 14 adds. Adding or removing an entry also changes the count used as the
        // initial capacity above.
        result.add(new app.router.WebDataBinderMapper());
        return result;
    }

    /**
     * Maps a tag string to a layout resource id using TagLayoutMap. It returns 0 both for a null
     * tag and for a tag absent from the map, so callers see 0 as no layout.
     */
    @Override
    public int oo0o0oO(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null from HashMap.get. The ternary keeps that null from being
        // unboxed, which would throw a NullPointerException.
        Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Single-view binding. It returns null for layout ids absent from layoutIdToCode. Otherwise
     * the view's tag must be non-null and equal the string expected for that layout. A missing tag
     * throws a RuntimeException and a mismatched tag throws an IllegalArgumentException, so a view
     * tagged for another layout never gets a binding for this one.
     */
    @Override
    public oOo0o0oO_2 oOOo0Oo(oOOOoOO component, View view, int layoutId) {
        // An unmapped id gives 0 here. Negative codes are never stored, but the <= test rejects
        // them as well.
        int code = layoutIdToCode.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // view must be non-null, since getTag is called on it without a check. The tag is read as
        // an Object because a View may hold a tag of any type.
        Object tag = view.getTag();
        if (tag == null) {
            // This throw happens before the switch, so every case below can assume a non-null tag.
            throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{}, 0));
        }
        // The root view's tag must match the expected layout tag before binding
        switch(code) {
            // Example trace: a layout id stored with code 1 lands here. If the decoded string
            // equals the tag, an AdRenderBannerNativeBinding is built over component and view.
            // Otherwise an IllegalArgumentException is thrown, with a message built by
            // AdUtils.describeTag from a new StringBuilder and the offending tag.
            case LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                // equals is called on the expected String, not on the tag. A tag of another type,
                // such as an Integer, therefore compares false and leads to the exception below
                // rather than a ClassCastException.
                if(oO0O00o.oO0oOO00(new byte[]{},0xd4).equals(tag)) {
                    return new AdRenderBannerNativeBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0x4f,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGAWARD: {
                if(oO0O00o.oO0oOO00(new byte[]{},100).equals(tag)) {
                    return new DialogAwardBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0x48,new StringBuilder(),tag));
            }
            // Expected tags come from either oO0O00o.oO0oOO00 or StringDecoder.decode, and
            // messages from either describeTag or describeTagAlt. The pairing varies from case to
            // case, so editing one case means keeping its own decoder call and int argument
            // unchanged.
            case LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                if(StringDecoder.decode(new byte[]{},0x74).equals(tag)) {
                    return new DialogAwardDoubleRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0xe5,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                if(StringDecoder.decode(new byte[]{},0x78).equals(tag)) {
                    return new DialogAwardRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0xd6,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                if(oO0O00o.oO0oOO00(new byte[]{},31).equals(tag)) {
                    return new DialogCardReissueBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x34,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                if(oO0O00o.oO0oOO00(new byte[]{},200).equals(tag)) {
                    return new DialogMoneyTaskBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0x46,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                if(StringDecoder.decode(new byte[]{},220).equals(tag)) {
                    return new DialogMoreGoldBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0xc0,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                if(oO0O00o.oO0oOO00(new byte[]{},209).equals(tag)) {
                    return new DialogRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x98,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                if(StringDecoder.decode(new byte[]{},234).equals(tag)) {
                    return new DialogUnRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x54,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                if(oO0O00o.oO0oOO00(new byte[]{},61).equals(tag)) {
                    return new DialogWithdrawCashBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x43,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                if(oO0O00o.oO0oOO00(new byte[]{},120).equals(tag)) {
                    return new FragmentCornucopiaRuleDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x90,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                if(oO0O00o.oO0oOO00(new byte[]{},225).equals(tag)) {
                    return new FragmentDialSucDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x95,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                if(oO0O00o.oO0oOO00(new byte[]{},185).equals(tag)) {
                    return new FragmentGameGuideDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xda,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                if(oO0O00o.oO0oOO00(new byte[]{},27).equals(tag)) {
                    return new FragmentGiftBigDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0xd3,new StringBuilder(),tag));
            }
            // Code 15. The same pattern holds here: one decoder call yields the expected tag, and
            // a separate AdUtils call builds the failure message from the actual tag.
            case LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                if(StringDecoder.decode(new byte[]{},186).equals(tag)) {
                    return new FragmentHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x30,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                if(StringDecoder.decode(new byte[]{},194).equals(tag)) {
                    return new FragmentLoadingDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xc5,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                if(StringDecoder.decode(new byte[]{},163).equals(tag)) {
                    return new FragmentLotteryRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                if(StringDecoder.decode(new byte[]{},158).equals(tag)) {
                    return new FragmentLotteryRedPacketSucBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xb9,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                if(oO0O00o.oO0oOO00(new byte[]{},52).equals(tag)) {
                    return new FragmentOpenRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xb7,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                if(StringDecoder.decode(new byte[]{},14).equals(tag)) {
                    return new FragmentPhraseWrongTipsDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0x8c,new StringBuilder(),tag));
            }
            // Code 21 pairs libcommon_fragment_stage_dialolg from the static block with
            // FragmentStageDialogBinding. Resource and binding names do not match letter for
            // letter, so locate a layout by its code when editing.
            case LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                if(StringDecoder.decode(new byte[]{},0xe4).equals(tag)) {
                    return new FragmentStageDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},24,new StringBuilder(),tag));
            }
            // Code 22 pairs libcommon_intro_guide_dialog with FragmentIntroGuideDialogBinding.
            // Binding class names do not always follow the layout names, and that link is recorded
            // only in this switch.
            case LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                if(StringDecoder.decode(new byte[]{},69).equals(tag)) {
                    return new FragmentIntroGuideDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0x67,new StringBuilder(),tag));
            }
            // Code 23 pairs libcommon_layout_cash_progress with FragmentCashProgressBinding,
            // another case where the binding name differs from the layout name.
            case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                if(StringDecoder.decode(new byte[]{},99).equals(tag)) {
                    return new FragmentCashProgressBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},109,new StringBuilder(),tag));
            }
            // Code 24 pairs libcommon_render_inner_native with FragmentRenderInnerNativeBinding.
            case LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                if(oO0O00o.oO0oOO00(new byte[]{},86).equals(tag)) {
                    return new FragmentRenderInnerNativeBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xe9,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                if(StringDecoder.decode(new byte[]{},95).equals(tag)) {
                    return new ViewDialogPageTemplateBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0xdd,new StringBuilder(),tag));
            }
            case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                if(StringDecoder.decode(new byte[]{},93).equals(tag)) {
                    return new ViewToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTagAlt(new byte[]{},0xf9,new StringBuilder(),tag));
            }
            // Code 27, the last case. Like every case above, it either returns a binding or
            // throws, so no case falls through to the next.
            case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                if(oO0O00o.oO0oOO00(new byte[]{},235).equals(tag)) {
                    return new ViewUserWalletBinding(component, view);
                }
                throw new IllegalArgumentException(AdUtils.describeTag(new byte[]{},0x39,new StringBuilder(),tag));
            }
        }
        // Reached only when code is positive but matches no case label. That happens when a code
        // is put into layoutIdToCode without a matching case.
        return null;
    }

    // Maps a layout tag string back to its layout resource id
    public static class TagLayoutMap {

        /**
         * Only the static initializer below writes this map in the code shown, and oo0o0oO(String)
         * reads it. The layout resource ids are boxed to Integer as they are stored.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(27);

        static {
            // Keys are decoded once, at class initialization, by calls separate from those in the
            // switch of oOOo0Oo. oo0o0oO(String) and oOOo0Oo agree on a layout only if both calls
            // yield the same string for it. If two keys came out equal, the later put would keep
            // only its layout id.
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},101), LayoutIds.libcommon_ad_render_banner_native);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x54), LayoutIds.libcommon_dialog_award);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0x71), LayoutIds.libcommon_dialog_award_double_red_packet);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},21), LayoutIds.libcommon_dialog_award_red_packet);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x77), LayoutIds.libcommon_dialog_card_reissue);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},77), LayoutIds.libcommon_dialog_money_task);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x92), LayoutIds.libcommon_dialog_more_gold);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},82), LayoutIds.libcommon_dialog_red_packet);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0x78), LayoutIds.libcommon_dialog_un_red_packet);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x56), LayoutIds.libcommon_dialog_withdraw_cash);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x5d), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0xc5), LayoutIds.libcommon_fragment_dial_suc_dialog);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},25), LayoutIds.libcommon_fragment_game_guide_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0x68), LayoutIds.libcommon_fragment_gift_big_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0xf8), LayoutIds.libcommon_fragment_header);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},32), LayoutIds.libcommon_fragment_loading_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0xeb), LayoutIds.libcommon_fragment_lottery_red_packet);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0xbf), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},31), LayoutIds.libcommon_fragment_open_red_packet);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0xb3), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},7), LayoutIds.libcommon_fragment_stage_dialolg);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},103), LayoutIds.libcommon_intro_guide_dialog);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0xf8), LayoutIds.libcommon_layout_cash_progress);
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0xef), LayoutIds.libcommon_render_inner_native);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0x9d), LayoutIds.libcommon_view_dialog_page_template);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},0xc9), LayoutIds.libcommon_view_toolbar);
            // Last of the 27 puts, matching the 27 entries of layoutIdToCode. A layout added there
            // also needs a key here for tag lookup to find it.
            tagToLayoutId.put(oO0O00o.oO0oOO00(new byte[]{},0x93), LayoutIds.libcommon_view_user_wallet);
        }
    }
}
