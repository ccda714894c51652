/*
 * Turns page lifecycle callbacks into events sent through EventDispatcher, while create, resume,
 * start, stop and destroy do nothing. Entering or pausing a page tracks a fixed name rebuilt from
 * bytes. Binding a page dispatches parameters describing it, and focus changes dispatch the focus
 * state. Unbinding hands off to SafeDialogLauncher.
 */
package app.gdt.sdk

import ObserverRegistry.strings.decode.bytes.ByteStringCodec
import android.content.Context
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.cache.throttle.EventDispatcher
import ad.log.AdLogger
import app.welteren.manager.KotsPage
import app.model2.PageInfo
import app.model2.PageLifecycle
import net.jalvovia.attribute.ResourceRef

/**
 * Reports page lifecycle events.
 */
class ActivityCallbacks: PageLifecycle {

    override fun onCreate(){

    }

    override fun onResume(){

    }

    override fun onPagePause(context: Context, resourceRef: ResourceRef){
        // decode the obfuscated bytes in place
        val bytes = byteArrayOf()
        // Walking down from the end combines each byte with its neighbour before that neighbour
        // changes; index 0 has no neighbour, so it takes the constant instead.
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 241).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8))
    }


    override fun onPageStart(context: Context, resourceRef: ResourceRef){

    }

    override fun onPageStop() {
    }

    override fun onDestroy() {
    }


    override fun onPageEnter(context: Context, resourceRef: ResourceRef) {
        // decode the obfuscated bytes in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8))
        // This runs after tracking, and only for a KotsPage; any other context just gets the
        // event.
        if (context is KotsPage) {
            context.setKotsChecked(false)
        }
    }

    override fun onPageBind(context: Context, pageInfo: PageInfo) {
        // Type 1 with three or more pages takes one label, and type 1 with fewer takes another;
        // null pages count as zero, so they take the key-85 text. Every other type takes a third
        // label.
        val adType = if (pageInfo.type == 1) {
            val pages = pageInfo.pages;
            val size = (pages ?: emptyList()).size
            if (size >= 3) StringDecoder.ByteTextDecoder(byteArrayOf(), 52) else StringDecoder.ByteTextDecoder(byteArrayOf(), 85)
        } else {
            ByteStringCodec.decode(byteArrayOf(), 224)

        }

        // A null name becomes the text "null" through the template, and a null controller falls
        // back to a fixed text.
        EventDispatcher.dispatch(StringDecoder.ByteTextDecoder(byteArrayOf(), 243), mapOf(
            Pair(ByteStringCodec.decode(byteArrayOf(), 209), "${pageInfo.name}"),
            Pair(StringDecoder.ByteTextDecoder(byteArrayOf(), 95), adType),
            Pair(ByteStringCodec.decode(byteArrayOf(), 131), "${pageInfo.controller?.first ?: StringDecoder.ByteTextDecoder(byteArrayOf(), 195)}"),
            Pair(ByteStringCodec.decode(byteArrayOf(), 33), pageInfo.key),
            Pair(StringDecoder.ByteTextDecoder(byteArrayOf(), 182), StringDecoder.ByteTextDecoder(byteArrayOf(), 123))
        ))
    }

    override fun onPageUnbind(context: Context, pageInfo: PageInfo) {
        SafeDialogLauncher.showIfResumed(context)
    }

    override fun onWindowFocus(hasFocus: Boolean) {
        EventDispatcher.dispatch(
            ByteStringCodec.decode(byteArrayOf(), 154),
            AdLogger.mapOf(Pair(ByteStringCodec.decode(byteArrayOf(), 182), if (hasFocus) ByteStringCodec.decode(byteArrayOf(), 204) else ByteStringCodec.decode(byteArrayOf(), 40)))
        )
    }

}
