package app.camera.core.net.api.bean

/** The cartoon answer: the resulting picture (base64). */
class CartoonInfo {
    var cartoonImage: String? = null
}
