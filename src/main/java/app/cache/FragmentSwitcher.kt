/*
 * Shows a fragment that is already added; otherwise it adds the fragment at the given index with
 * an optional name. Before doing either, it writes two debug lines with the fragment and the
 * index. Each call opens one TransactionRecord on the handler and commits it at the end.
 */
package app.cache

import ad.security.strings.cipher.core.StringCipher
import app.log.logger.debug
import support.fragment.app.AdClickHandler
import support.fragment.app.Bundle2
import support.fragment.app.TransactionRecord
import lib.text.lookup.codec.TextLookup

object FragmentSwitcher {
    init {
        StringCipher.decode(byteArrayOf(), 17)
    }

    /**
     * 切换Fragment
     */
    fun switchFragment(
        handler: AdClickHandler,
        fragment: Bundle2,
        index: Int,
        name: String,
    ) {
        val clickHandle = AppRemovePopupScenes
        debug(
            clickHandle,
            TextLookup.StringDecoder.decode(byteArrayOf(), 170),
            TextLookup.StringDecoder.decode(byteArrayOf(), 209) + fragment + TextLookup.StringDecoder.decode(byteArrayOf(), 218) + index,
        )
        debug(
            clickHandle,
            StringCipher.decode(byteArrayOf(), 103),
            StringCipher.decode(byteArrayOf(), 56) + fragment + TextLookup.StringDecoder.decode(byteArrayOf(), 243) + index,
        )
        val transaction = TransactionRecord(handler)

        // When the fragment is already added it is only shown, and the index and name are not
        // used.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty name is passed on as null, not as an empty string.
            if (name.isEmpty()) {
                transaction.add(index, fragment, null)
            } else {
                transaction.add(index, fragment, name)
            }
        }
        transaction.commit()
    }
}
