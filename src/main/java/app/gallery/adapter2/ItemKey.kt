/*
 * Wraps a nullable label string as a value key whose equality and hash depend only on that label.
 */
package app.gallery.adapter2

import app.text.builder.impl.BuilderDecoder
import app.util.text.codec.core.StringDecoder

/**
 * <p>包名：app.gallery.adapter2
 */
class ItemKey(val label: String?) {
  override fun equals(other: Any?): Boolean {
    return this === other || other is ItemKey && other.label == label
  }

  /**
   * A null label hashes to 0 through Kotlin's nullable hashCode, so equal keys keep equal hashes.
   */
  override fun hashCode(): Int = label.hashCode()

  override fun toString(): String {
    return BuilderDecoder.appendDecoded(
      byteArrayOf(-115), 164,
      StringBuilder().append(StringDecoder.decode(byteArrayOf(), 243)).append(label)
    )
  }
}
