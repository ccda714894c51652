package app.wallpaper.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The detail page's action button: a play mark and a text. Its content tag says what a tap does; it is unset until
 * the page sets it once the wallpaper is unlocked.
 */
class PlayButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val playImg = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    private val text = TextView(context)
    private var playTag: String? = null

    init {
        orientation = HORIZONTAL
        addView(playImg)
        addView(text)
    }

    fun getDefaultContent(): String? = playTag

    fun setPlayTag(tag: String) { playTag = tag }

    fun setContentText(content: String) { text.text = content }

    fun setPlayImgVisible(visible: Boolean) { playImg.visibility = if (visible) VISIBLE else GONE }
}
