package popup.model

class PopupException(var errorMessage: String) : RuntimeException() {
    override val localizedMessage: String
        get() = app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 164) + errorMessage;
}
