package app.ads.startup.core.init

enum class ConfigType { CTYPE_AD, CTYPE_MM, CTYPE_GAME, CTYPE_XYX }
