/*
 * Maps the news_item_news_image3 tree into seven slots using the IDs in sViewsWithIds and passes
 * every slot to ItemBinding. The root ConstraintLayout from slot 0 goes last. After the super call
 * it clears the root's tag, registers this binding on the root view and asks for a first bind
 * through invalidateAll.
 */
package app.ui.item.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.module.news.feed.R;

/** Binding implementation of layout news_item_news_image3, made by app.news.databinding.NewsDataBinderMapper. */
public class ItemNewsImage3Binding extends ItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.author_tv, 1);
        sViewsWithIds.put(R.id.item_iv, 2);
        sViewsWithIds.put(R.id.cover_iv, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
    }

    public ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, from author_tv at 1 to title_tv at
        // 6. Moving an ID to another slot without moving its cast gives a ClassCastException or
        // the wrong view.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (FontScaleTextView) bindings[6], (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
