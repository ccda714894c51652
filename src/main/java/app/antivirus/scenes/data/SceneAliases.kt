package app.antivirus.scenes.data

/** A card's scene steps, under the name some cards give them. */
typealias ActionGroup = ServiceGroup

/** A card's scene animation frames, under the name some cards give them. */
typealias PreviewItem = ServiceBinding
