package app.module.scheme.link.route

/** The page templates a deep link can name by code; their codes are given by the server, none is known here. */
enum class AdTemplate(val code: String)
