/*
 * Shows a list of Attribute items as rows, each with an icon and a text view, and picks each row's
 * icon and visibility from the item's state. onCreateViewHolder inflates the row layout, and
 * PhraseViewHolder looks up both views once. onBindViewHolder writes the row position into the
 * item and chooses what to show. The phrases list is a public var that is read on every count and
 * bind, so a list swapped in later only shows once RecyclerView is told of the change.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.CameraControls
import app.game.phrase.ClickHandler
import app.databinding3.DrawableIds
import app.cache.model2.Attribute
import common.ui.view.ext.setImageRes

/**
 * 短语表情词汇Adapter
 *
 */
class PhraseAdapter(
    var phrases: List<Attribute>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PhraseViewHolder.
        val vh = holder as PhraseViewHolder
        val item: Attribute? = if (phrases != null) {
            phrases!![position]
        } else {
            null
        }
        // A null item (only when phrases is null) shows the icon and hides the text.
        if (item == null) {
            vh.icon.visibility = View.VISIBLE
            vh.text.visibility = View.GONE
        } else {
            // Overwrites weight with the current row position on every bind, so the item in the
            // third row gets 2.
            item.weight = position
            // A null or empty name hides both views, leaving a blank row.
            if (TextUtils.isEmpty(item.name)) {
                vh.icon.visibility = View.GONE
                vh.text.visibility = View.GONE
            } else {
                vh.icon.visibility = View.VISIBLE
                // Enabled items show the selected icon and their note instead of their name, with
                // the text hidden when the note is empty. Disabled items show their name with the
                // normal icon.
                if (item.enabled) {
                    vh.icon.setImageRes(
                        DrawableIds.phrase_icon_text_sel
                    )
                    if (!TextUtils.isEmpty(item.note)) {
                        vh.text.visibility = View.VISIBLE
                        vh.text.setText(item.note)
                    } else {
                        vh.text.visibility = View.GONE
                    }
                } else {
                    vh.text.visibility = View.VISIBLE
                    vh.text.setText(item.name)
                    vh.icon.setImageRes(
                        DrawableIds.phrase_icon_text_nor
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: View = LayoutInflater.from(parent.context).inflate(
            ClickHandler.game_phrase_item_phrase,
            parent, false
        )
        return PhraseViewHolder(layout)
    }

    /**
     * Nested rather than inner, so it holds no reference to the adapter.
     */
    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon: AppCompatImageView = itemView.findViewById(
            CameraControls.item_phrase_iv
        )

        val text: AppCompatTextView = itemView.findViewById(
            CameraControls.item_phrase_tv
        )
    }


}
