package app.background.model.show

/**
 * Initializer given to lazy; each call returns a new empty list of strings.
 */
object NewStringListInitializer : Function0<ArrayList<String>> {
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
