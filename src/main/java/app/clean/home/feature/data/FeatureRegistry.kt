package app.clean.home.feature.data

/** The features by id; a feature registers itself under its id. */
class FeatureRegistry {
    private val features = HashMap<Int, FeatureInfo>()

    fun register(id: Int, feature: FeatureInfo) {
        features[id] = feature
    }

    fun getFeature(id: Int): FeatureInfo? = features[id]

    companion object {
        private val instance = FeatureRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
