package app.antivirus.scenes.data

/** Which landing a finished scene shows: the card picks its header and content page by it. */
enum class ActionHolder {
    OnNormalClean, OnClean, OnWorkCoolClean, OnCoolSpaceClean
}
