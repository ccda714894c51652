package app.camera.core.net.api.bean

/** The cartoon request: the picture and the effect's key. */
class CartoonRequest {
    var image: String = ""
    var key: String = ""
}
