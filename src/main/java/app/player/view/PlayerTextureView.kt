/*
 * A TextureView subclass whose two shorter constructors chain to the three-argument one, passing
 * null attributes and a zero default style.
 */
package app.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * <p>包名：app.gallery.view
 */
class PlayerTextureView : TextureView {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )
}
