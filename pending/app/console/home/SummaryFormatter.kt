package app.console.home

import core.text.StringCodec
import ads.settings.RemoteConfig
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Formats a config as `host:port` with its label and, when present, its joined tags.
 */
object SummaryFormatter : (RemoteConfig.AdConfig) -> String {

    override fun invoke(config: RemoteConfig.AdConfig): String {
        return if (config.tags().isNullOrEmpty()) {
            buildString {
                append(config.host())
                append(':')
                append(config.port())
                append(oO0O00o.oO0oOO00(byteArrayOf(), 103))
                append(config.label())
                append("]")
            }
        } else {
            val names = config.tags()!!.joinToString(
                separator = oO0O00o.oO0oOO00(byteArrayOf(), 132)
            ) { it }
            "${config.host()}:${config.port()}${StringCodec.decode(byteArrayOf(), 120)}${config.label()}${StringCodec.decode(byteArrayOf(), 135)}$names)"
        }
    }
}
