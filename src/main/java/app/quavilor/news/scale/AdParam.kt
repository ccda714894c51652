package app.quavilor.news.scale

/** What the banner's shake reads: the banner's action ([AppRemovePopupScenes]) with its view, owner and view model. */
class AdParam(val popupScenes: AppRemovePopupScenes)
