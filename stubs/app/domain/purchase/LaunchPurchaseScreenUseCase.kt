package app.domain.purchase

// Stand-in for the purchase screen (a billing service, not rebuilt): it opens nothing and answers unpaid.
object LaunchPurchaseScreenUseCase {
    @JvmStatic
    fun launch(source: String): Boolean = false
}
