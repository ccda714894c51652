/*
 * Declares an ARouter provider contract that looks up a page status by url and starts a download.
 * It also defines PageStatus, which pairs a status code with a url. PageStatus compares and hashes
 * by both fields. Its toString joins decoded label text with the two fields and passes the builder
 * to TextBuilderUtil.
 */
package app.pipe.sense.web

import app.strings.builder.core.TextBuilderUtil as icy
import app.text.decode.core.common.Victor
import com.alibaba.android.arouter.facade.template.IProvider
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.oO0O00_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

interface WebToolbarService : IProvider
{
    fun getStatusByUrl(url: String?): oO0O00_2<PageStatus>?
    fun download(url: String?)
    class PageStatus(val statusCode: Int, val url: String)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is PageStatus) return false
            return statusCode == other.statusCode && url == other.url
        }

        override fun hashCode(): Int
        {
            var result = statusCode
            // Uses the same fields as equals, so equal statuses hash alike. For example, code 200
            // gives 31 * 200 + url.hashCode() = 6200 + url.hashCode(), and large values overflow
            // by wrapping.
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String
        {
            val builder: StringBuilder = StringBuilder()
                .append(Victor.decode(byteArrayOf(), 79))
                .append(statusCode)
                .append(oO0O00o.oO0oOO00(byteArrayOf(), 143))
                .append(url)
            return icy.build(byteArrayOf(-23), 192, builder)
        }
    }
}
