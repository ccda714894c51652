package app.background.model.show

/**
 * Initializer given to lazy; each call returns a new empty list of tab fragments.
 */
object NewListInitializer : Function0<ArrayList<BackgroundTabFragment>> {
    override fun invoke(): ArrayList<BackgroundTabFragment> {
        return ArrayList()
    }
}
