package app.adsdk.core.platform.base.model.state

/** State of an ad as the ad layer reports it; consumers match by ordinal: 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed. */
enum class NativeAdData { DEFAULT, LOADING, LOADED, SHOWN, CLICKED, REWARDED, CLOSED, FAILED }
