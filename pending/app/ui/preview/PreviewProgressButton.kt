/*
 * A progress button that inflates a tile layout into itself, reads a default label and a maximum
 * from XML attributes, and starts with the bar full. Callers change the label directly, or through
 * setProgress, which replaces it with a decoded prefix, the number and a percent sign while moving
 * the bar. All state after construction lives in the inflated views, so getDefaultContent returns
 * whatever text is showing at the time.
 */
package app.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ad.layout.binding.MiniTileBinding
import app.binding.BindingInflater
import app.notify.AdParam
import app.cleanup.binding2.LayoutIds
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

class PreviewProgressButton : ConstraintLayout {
    lateinit var binding: MiniTileBinding
    lateinit var content: String
    private var max = 100

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout;
        // the cast throws if the inflater returns another binding type.
        binding = BindingInflater.inflate(
            LayoutInflater.from(context), LayoutIds.preview_view_progress_btn, this, true
        ) as MiniTileBinding

        content = ""
        max = 100
        val typedArray = context.obtainStyledAttributes(
            attrs, AdParam.PreviewProgressBtn
        )

        val typedValue = typedArray.getString(
            AdParam.PreviewProgressBtn_progress_default_content
        )
        // When the XML gives no label, a decoded string is used instead.
        content = typedValue
            ?: StringDecoder.decode(ByteArray(0), 60)

        max = typedArray.getInt(
            AdParam.PreviewProgressBtn_progress_max,
            100
        )

        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle()

        binding.contentText.text = content

        // All three values equal max, so the bar starts full; with the default max of 100 it shows
        // 100 of 100.
        binding.progressBar.max = max
        binding.progressBar.secondaryProgress = max
        binding.progressBar.progress = max
    }

    fun setDefaultContent(content: String) {
        binding.contentText.text = content
    }

    fun getDefaultContent(): String {
        return binding.contentText.text.toString()
    }

    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImg.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the image's space in the layout, so hiding it does not shift the
            // label.
            binding.playImg.visibility = INVISIBLE
        }
    }


    fun setProgress(progress: Int) {
        // Overwrites the label, so a later getDefaultContent returns this text; progress 42 shows
        // the prefix followed by 42%.
        binding.contentText.text = TextDecoder.decode(
            ByteArray(0), 167
        ) + progress + "%"
        binding.progressBar.progress = progress
    }
}
