/*
 * Shows or hides an image view holding the app's own icon, based on a string read from
 * ConfigManager when the view is built. When the view stays visible, the init block reads the icon
 * through the appIcon getter, which asks the PackageManager for this package's ApplicationInfo on
 * every read.
 */
package app.icon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.ads.config.ConfigManager
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup
import com.google.android.material.imageview.ShapeableImageView

class AppIconView : ShapeableImageView {
	constructor(context: Context) : this(context, null, 0)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	init {
		// An empty config value also shows the icon.
		val visibleConfig = ConfigManager.getString(TextUtil.decode(byteArrayOf(), 2))
		if (visibleConfig.isEmpty() || visibleConfig == TextLookup.decode(byteArrayOf(50), 2)) {
			visibility = VISIBLE
			// Copied to a local because a property with a custom getter cannot be smart-cast after
			// the null check.
			val appIcon = appIcon
			if (appIcon != null) {
				setImageDrawable(appIcon)
			}
		} else {
			// Any other non-empty value hides the view with GONE, so it takes no layout space.
			visibility = GONE
		}
	}

	@get:SuppressLint("UseCompatLoadingForDrawables")
	private val appIcon: Drawable?
		get() {
			// Any failure in the lookup is printed and yields null, which leaves the view without
			// an image.
			try {
				val packageManager = context.packageManager
				val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
				return applicationInfo.loadIcon(packageManager)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return null
		}
}
