package app.route.impl

import android.content.Context
import text.lookup.TextLookup

class TaggedContext(context: Context, name: String = "") : PrefStringLoader(
        context,
        TextLookup.decode(byteArrayOf(), 239),
        name
)
