package net.galletro.okhttp

import ObserverRegistry.text.codec.TextLookup

class ProgressConstants {
  companion object {
    @JvmField
    val INSTANCE: ProgressConstants? = null

    // Decodes two strings when the class is loaded; the results are not kept.
    init {
      TextLookup.Decoder.decode(byteArrayOf(), 189)
      TextLookup.Decoder.decode(byteArrayOf(), 76)
    }
  }
}
