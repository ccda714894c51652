package app.ads.startup.core.init

/** Start options of the SDK, made from a [Builder]. */
class InitOptions(builder: Builder) {
    val debugEnabled = builder.debugEnabled
    val logEnabled = builder.logEnabled
    val testEnabled = builder.testEnabled
    val autoStart = builder.autoStart

    class Builder {
        var debugEnabled = false
        var logEnabled = false
        var testEnabled = false
        var autoStart = true
    }
}
