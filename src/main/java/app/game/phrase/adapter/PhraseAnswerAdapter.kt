/*
 * Lists Label answers as rows with an icon and a text, and reports row clicks to an optional
 * listener. Binding copies each row position into the label's index and picks the selected or
 * normal icon from visible. AnswerViewHolder is an inner class, so on a click it reads the
 * adapter's current answers and listener.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.CameraControls
import app.game.phrase.ClickHandler
import app.databinding3.DrawableIds
import app.cache.model2.Label
import app.navigation.setThrottledClickListener
import common.ui.view.ext.setImageRes

/*
 * 短语表情答案Adapter
 */
class PhraseAnswerAdapter (var answers: List<Label>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, clicks are ignored.
     */
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val vh = vh as AnswerViewHolder
        // If answers is null, item is null: the text is set to null and the normal icon is shown.
        val item : Label? = answers?.get(position)
        // Overwrites index with the row position on every bind.
        item?.index = position
        vh.text.text = item?.text
        // Only visible == true gives the selected icon; false or a null item gives the normal one.
        if (item?.visible==true){
            vh.icon.setImageRes(
                DrawableIds.phrase_icon_answer_sel)
        }else{
            vh.icon.setImageRes(
                DrawableIds.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout : View = LayoutInflater.from(parent.context).inflate(
            ClickHandler.game_phrase_item_phrase_answer,
            parent, false)
        return AnswerViewHolder(layout)
    }

    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var icon: AppCompatImageView = itemView.findViewById(
            CameraControls.item_phrase_answer_iv)
        var text: AppCompatTextView = itemView.findViewById(
            CameraControls.item_phrase_answer_tv)

        override fun onClick(view: View) {
            // Passes layoutPosition and the label at that position, or null when answers is null.
            listener?.onItemClick(view, layoutPosition, answers?.get(layoutPosition))
        }

        init {
            // Registers this holder as the row's click handler once, when the holder is created.
            itemView.setThrottledClickListener(this)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, label: Label?)
    }
}
