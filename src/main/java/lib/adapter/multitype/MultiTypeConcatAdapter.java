package lib.adapter.multitype;

import o0Oo00o0.oO0oO00o.oO0O00o.o0O00OOo;

import java.util.ArrayList;
import java.util.List;

/** A multitype adapter over a list of its own, which callers replace ({@link #setItems}) or extend ({@link #addItems}). */
public class MultiTypeConcatAdapter extends o0O00OOo {
    public final List<Object> items = new ArrayList<>();

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
