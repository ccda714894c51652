/*
 * Fills audio rows from SizedLabel items through data binding, passing the row layout to the base
 * class and the audio_do id to its o0O0Oooo in init.
 */
package app.audio.list

import app.R
import app.databinding.AudioItemBinding
import app.ui.model.SizedLabel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0Oo00o0.o0ooo0o0.oO0O00o.oOOo0Oo.oO0O00o.oOOo0Oo

class AudioAdapter :
  oOOo0Oo<Any, BaseViewHolder>(R.layout.audio_adapter_item) {

  init {
    o0O0Oooo(R.id.audio_do)
  }

  override fun oO000(holder: BaseViewHolder, item: Any) {
    // These casts throw ClassCastException for any other holder or item type; a null dataBinding
    // skips the row.
    holder as BaseDataBindingHolder<AudioItemBinding>
    item as SizedLabel
    holder.dataBinding?.run {
      icon.setImageResource(item.size)
      sizeText.text = item.text.toString()
      hintText.text = item.hint.toString()
    }
  }
}
