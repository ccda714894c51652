/*
 * Runtime exception whose localized message is a fixed prefix from StringDecoder.decode followed
 * by the current errorMessage.
 */
package popup.model

class PopupException(var errorMessage: String) : RuntimeException() {
    override fun getLocalizedMessage(): String =
        app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 164) + errorMessage;
}
