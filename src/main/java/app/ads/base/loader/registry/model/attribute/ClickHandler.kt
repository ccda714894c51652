package app.ads.base.loader.registry.model.attribute

/** An ad position's type, as parseType reads it from the type name (names are hidden strings, so by their keys). */
enum class ClickHandler {
    TYPE_185, TYPE_202, TYPE_232, TYPE_16, TYPE_217, TYPE_87, TYPE_97, TYPE_139, TYPE_8, TYPE_183, TYPE_46, TYPE_102,
    TYPE_186, DEFAULT
}
