/*
 * Holds a mutable key prefix and a key name decoded at construction.
 */
package app.deeplink.pool

class RecorderSettings {
    var keyPrefix: String = ""
    var keyName: String = ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 97)
}
