package app.media.model

// The owner a MediaFolder may name; nothing reads it.
class AppRemovePopupScenes
