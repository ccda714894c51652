package app.clean.home.feature.data

/** A feature (clean scene) the home lists by id: its card (icon, texts) and the ids of the features it recommends. */
interface FeatureInfo {
    val iconRes: Int
    val scene: Scene

    fun relatedIds(): List<Long>

    fun open(context: android.content.Context)

    class Scene(val title: String, val summary: String, val buttonText: String)
}
