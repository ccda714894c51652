/*
 * Builds a PrefStringLoader from the context, a TextLookup-decoded string and an optional name
 * that defaults to empty.
 */
package app.route.impl

import android.content.Context
import lib.text.lookup.codec.TextLookup

class TaggedContext(context: Context, name: String = "") : PrefStringLoader(
        context,
        TextLookup.decode(byteArrayOf(), 239),
        name
)
