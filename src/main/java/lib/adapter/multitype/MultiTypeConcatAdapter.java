package lib.adapter.multitype;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/** A multitype adapter over a list of its own, which callers replace ({@link #setItems}) or extend ({@link #addItems}). */
public class MultiTypeConcatAdapter extends MultiTypeAdapter {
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
