/*
 * Eight layout ids are read from app.R when the class initializes and kept under the names they
 * have there, so a layout can be found here by its R name with exactly the same int.
 */
package app.modules.quavilor.binding;

import app.R;

/** Layout ids of the quavilor module, handed on from R. */
public final class ItemDescriptor {
    public static final int quavilor__item_search_keys = R.layout.quavilor__item_search_keys;
    public static final int quavilor__layout_search_result = R.layout.quavilor__layout_search_result;
    public static final int quavilor__layout_searching = R.layout.quavilor__layout_searching;
    public static final int quavilor_dialog_choose_text_scale = R.layout.quavilor_dialog_choose_text_scale;
    public static final int quavilor_fragment_cutout = R.layout.quavilor_fragment_cutout;
    public static final int quavilor_fragment_news_scale = R.layout.quavilor_fragment_news_scale;
    public static final int quavilor_fragment_video_scale = R.layout.quavilor_fragment_video_scale;
    public static final int quavilor_item_guide_first = R.layout.quavilor_item_guide_first;
}
