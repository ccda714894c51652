package app.quavilor.news.scale

/** The banner's timed session ([NativeAdData]): it ends the view model's timer after its delay. */
class Session(val controller: AdParam)
