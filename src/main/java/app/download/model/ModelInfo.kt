/*
 * Data holder for one model entry with eight nullable, mutable string properties. Each property's
 * o00o0O annotation holds a key string, and some keys differ from the property name, such as sort
 * with imgSort and useCount with imgUseCount.
 */
package app.download.model

import o0Oo00o0.oo0Oo00o.oo0o0oO.oO0O00o.o00o0O

data class ModelInfo(
    @o00o0O("imgSort") var sort: String?,
    @o00o0O("typeSort") var typeSort: String?,
    @o00o0O("name") var name: String?,
    @o00o0O("type") var type: String?,
    @o00o0O("url") var url: String?,
    @o00o0O("modelUrl") var modelUrl: String?,
    @o00o0O("imgUseCount") var useCount: String?,
    @o00o0O("imgLikeCount") var likeCount: String?,
) {
    /**
     * Replaces only the generated toString, so equals, hashCode and copy remain data-class
     * generated.
     */
    override fun toString(): String {
        // Each append pair adds a label returned by a call, followed by the property value. A null
        // property is appended as the text null.
        val builder = StringBuilder()
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 60)).append(sort)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 254)).append(typeSort)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 57)).append(name)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 143)).append(type)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 176)).append(url)
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 52)).append(modelUrl)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 60)).append(useCount)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 131)).append(likeCount)
        // The returned text comes from passing the builder to this call, not from
        // builder.toString().
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 44, builder)
    }
}
