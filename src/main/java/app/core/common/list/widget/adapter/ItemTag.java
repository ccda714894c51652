package app.core.common.list.widget.adapter;

public class ItemTag {
    public ItemTag(String tag) {
    }
}
