/*
 * Opens a URI string either by starting an activity through the system or by handing it to the
 * Consumer given at construction. open parses the string. When the scheme matches neither of two
 * decoded schemes, it starts an activity from the app-wide context. A matching scheme or a failed
 * launch passes the parsed Uri to the callback instead, and the returned code tells the caller
 * which path was taken.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger
import core.text.StringCodec
import app.util.text.codec.core.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class  UriRouter constructor(@JvmField val uriCallback: Consumer<Uri>) {

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun logger(): Logger = Logger.forTag(StringDecoder.decode(byteArrayOf(), 21))

    fun open(uri: String): Int {
        // Empty input returns 1 without ever calling uriCallback.
        if (uri.isEmpty())
        {return 1}

        val   parsed: Uri
        try {
            parsed = Uri.parse(uri)
        } catch (ex: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 9) + uri)
            return 1
        }

        logger().info(StringDecoder.decode(byteArrayOf(), 145) + uri)
        // 0: opened by the system, 1: left to the callback, 2: system launch failed
        var    result:Int=1

        // Any scheme other than these two is handed to the system as a VIEW intent
        if (!parsed.scheme.equals(StringCodec.decode(byteArrayOf(), 44), ignoreCase = true)
            && !parsed.scheme.equals(StringCodec.decode(byteArrayOf(), 206), ignoreCase = true)) {
            // A Uri with no scheme also lands here, since a null scheme equals neither value.
            val context: Context = this.context
            val intent = Intent(StringCodec.decode(byteArrayOf(), 232))
            // The extra flag is set only when the app-wide context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }

            intent.addCategory(StringDecoder.decode(byteArrayOf(), 75))
            intent.addCategory(StringCodec.decode(byteArrayOf(), 211))
            intent.setData(parsed)

            result = 0
            try {
                context.startActivity(intent)
            } catch (ex: Exception) {
                logger().warn(StringCodec.decode(byteArrayOf(), 3) + uri)
                // The callback below still receives the Uri after a failed launch.
                result = 2
            }
        }

        if (result != 0) {  uriCallback.accept(parsed) }

        return result
    }

}
