/*
 * Holds one scene list or card entry: identifiers, texts, links, an optional click action, a
 * timestamp, the owning scene kind, and selection and enabled flags. toString lists every property
 * in declaration order behind decoded separators, and BuilderDecoder produces the final string.
 */
package app.antivirus.scenes.data

import app.text.builder.impl.BuilderDecoder
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

/**
 * The garbage-clean constructor maps by position: id to type, title to key, dec to label, btnTxt
 * to url, btnClick to iconUrl, tips to description, curConStr to title, resultTxt to subtitle,
 * resultDec to tag and canShow to enabled. The generated equals and hashCode cover every primary
 * property, including options and the mutable vars.
 */
data class ListItem(val type: Int, val key: String, val label: String, var url: String, var iconUrl: String, var description: String, var title: CharSequence, var subtitle: CharSequence,
            var tag: String = "", var options: (() -> Unit)? = null, var timestamp: Long = 0, var parent: SceneKind? = SceneKind.NONE,
            var note: CharSequence? = null, var selected: Boolean = false, val enabled: Boolean = true) {

    /** The same card info under the names that the garbage-clean card gives it (in this order). */
    constructor(id: Int, title: String, dec: String, btnTxt: String, btnClick: String, tips: String, curConStr: String,
                resultTxt: String, resultDec: String, canShow: Boolean) :
            this(id, title, dec, btnTxt, btnClick, tips, curConStr, resultTxt, resultDec, enabled = canShow)

    override fun toString(): String {
        // Each field, including the options lambda and a null note or parent, is appended in its
        // default string form.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 104)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 57)).append(url)
            .append(TextDecoder.decode(byteArrayOf(), 236)).append(iconUrl)
            .append(TextDecoder.decode(byteArrayOf(), 43)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 45)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 155)).append(tag)
            .append(TextDecoder.decode(byteArrayOf(), 157)).append(options)
            .append(StringDecoder.decode(byteArrayOf(), 37)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(parent)
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(note)
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(selected)
            .append(TextDecoder.decode(byteArrayOf(), 135)).append(enabled)
        // The returned text is whatever decodeAndBuild yields for the assembled builder.
        return BuilderDecoder.decodeAndBuild(byteArrayOf(), 179, builder)
    }
}
