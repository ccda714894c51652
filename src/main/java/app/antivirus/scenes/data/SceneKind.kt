package app.antivirus.scenes.data

/** The kind of a function card (its group in the scene list). */
enum class SceneKind {
    NONE, NORMAL, CLEAN, JUNK_CLEAN, ANTIVIRUS, FEATURE, POWER_SAVE, SAFE_FUNCTION, SHORT_VIDEO, WECHAT, WECHAT_CLEAN
}
