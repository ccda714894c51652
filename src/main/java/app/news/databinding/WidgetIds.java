/*
 * Copies four view ids from R, for the hot keyword item and the empty item, so code can name them
 * through this class.
 */
package app.news.databinding;

/** View ids, handed on from R. */
public final class WidgetIds {
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
}
