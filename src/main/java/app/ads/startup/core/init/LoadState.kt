package app.ads.startup.core.init

enum class LoadState { LOADING, SUCCESS, FAIL }
