/*
 * Acts as a callback taking a login flag: when it is true, navigation goes to a router path built
 * from decoded text; otherwise it shows a short toast with decoded text, using the application
 * from the core component holder.
 */
package app.photo.camera

import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder as CoreBinderProvider
import core.text.StringCodec
import com.alibaba.android.arouter.launcher.ARouter as Router

internal object NavigationToast : ((Boolean) -> Unit) {
	override fun invoke(loggedIn: Boolean) {
		if (loggedIn) {
			Router.getInstance()
				.build(
					StringCodec
						.decode(byteArrayOf(), 27)
				).navigation()
		} else {
			Toast
				.makeText(
					CoreBinderProvider
						.baseAppComponent
						.getApplication(),
					StringCodec
						.decode(ByteArray(0), 36),
					Toast.LENGTH_SHORT
				)
				.show()
		}
	}
}
